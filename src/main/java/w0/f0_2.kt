package w0

/** Shadow: colour, offset and blur radius. */
class f0_2(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        /** None. */
        @JvmField val d = f0_2(s_2.b, 0L, 0f)
    }
}
