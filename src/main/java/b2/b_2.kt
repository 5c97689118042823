package b2

/** Density, under its R8 name. */
typealias b_2 = unit.ScreenDensity
