package a2

/** TextForegroundStyle: the colour (packed ARGB) and alpha that text is painted with. */
class TextForegroundStyle(@JvmField val color: Long, @JvmField val alpha: Float) {
    fun a(): Float = alpha

    fun b(): Long = color

    companion object {
        /** Unspecified. */
        @JvmField val a = TextForegroundStyle(w0.ColorConstants.b, Float.NaN)
    }
}
