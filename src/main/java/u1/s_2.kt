package u1

/** FontFamily, by its Android family name ("sans-serif", "serif", ...). */
class s_2(@JvmField val name: String)
