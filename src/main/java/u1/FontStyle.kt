package u1

/** FontStyle: 0 normal, 1 italic. */
class FontStyle(@JvmField val value: Int)
