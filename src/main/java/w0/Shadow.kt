package w0

/** Shadow: colour, offset and blur radius. */
class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        /** None. */
        @JvmField val None = Shadow(ColorConstants.Unspecified, 0L, 0f)
    }
}
