package u1

/** FontSynthesis: 0 none, 1 all, 2 weight, 3 style. */
class FontSynthesis(@JvmField val value: Int)
