package v0

/** Offset, packed: x in the high 32 bits, y in the low ones (as float bits). */
class Offset(@JvmField val packedValue: Long) {
    companion object {
        /** Zero. */
        @JvmField val Zero = 0L
    }
}
