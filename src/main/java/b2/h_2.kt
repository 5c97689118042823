package b2

/** IntSize helpers. */
object h_2 {
    /** The height of a packed IntSize (width in the high 32 bits). */
    @JvmStatic fun b(size: Long): Int = size.toInt()
}
