package b2

/** IntOffset, packed: x in the high 32 bits, y in the low ones. */
class IntOffset(@JvmField val packedValue: Long)
