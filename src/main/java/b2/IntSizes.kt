package b2

/** IntSize helpers. */
object IntSizes {
    /** The height of a packed IntSize (width in the high 32 bits). */
    @JvmStatic fun height(size: Long): Int = size.toInt()
}
