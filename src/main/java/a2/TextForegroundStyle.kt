package a2

/** TextForegroundStyle: the colour (packed ARGB) and alpha that text is painted with. */
class TextForegroundStyle(@JvmField val color: Long, @JvmField val alpha: Float) {
    companion object {
        /** Unspecified. */
        @JvmField val Unspecified = TextForegroundStyle(w0.ColorConstants.Unspecified, Float.NaN)
    }
}
