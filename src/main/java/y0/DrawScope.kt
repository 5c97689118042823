package y0

/** DrawScope: what a draw-behind block draws on, through its draw context's canvas. */
interface DrawScope {
    fun H(): Context

    /** DrawContext. */
    interface Context {
        fun a(): Canvas
    }

    /** Canvas: save, clipRect(left, top, right, bottom, clipOp), restore, and Android's canvas under it. */
    interface Canvas {
        val canvas: android.graphics.Canvas

        fun save()

        fun d(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

        fun f()
    }
}
