package u1

/** FontFamily, by its Android family name ("sans-serif", "serif", ...). */
class FontFamily(@JvmField val name: String)
