package measure

/** Constraints, packed: min width in the high 32 bits, max width in the low ones. */
object ConstraintUtils {
    /** Constraints(minWidth, maxWidth) with the values whose bit is set in [defaults] (1, 2) left at 0 and unbounded. */
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, defaults: Int): Long {
        val min = if (defaults and 1 != 0) 0 else minWidth
        val max = if (defaults and 2 != 0) Int.MAX_VALUE else maxWidth
        return (min.toLong() shl 32) or (max.toLong() and 0xffffffffL)
    }
}
