package a2

/** TextForegroundStyle: the colour (packed ARGB) and alpha that text is painted with. */
class n_2(@JvmField val color: Long, @JvmField val alpha: Float) {
    fun a(): Float = alpha

    fun b(): Long = color

    companion object {
        /** Unspecified. */
        @JvmField val a = n_2(w0.s_2.b, Float.NaN)
    }
}
