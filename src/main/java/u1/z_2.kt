package u1

/** FontStyle: 0 normal, 1 italic. */
class z_2(@JvmField val a: Int)
