package b2

/** IntOffset, packed: x in the high 32 bits, y in the low ones. */
class g_2(@JvmField val a: Long)
