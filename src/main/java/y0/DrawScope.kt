package y0

/** DrawScope: what a draw-behind block draws on, through its draw context's canvas. */
interface DrawScope {
    fun getDrawContext(): Context

    /** DrawContext. */
    interface Context {
        fun getCanvas(): Canvas
    }

    /** Canvas: save, clipRect(left, top, right, bottom, clipOp), restore, and Android's canvas under it. */
    interface Canvas {
        val canvas: android.graphics.Canvas

        fun save()

        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

        fun restore()
    }
}
