package b2

/** LayoutDirection, under its R8 name. */
typealias i_2 = unit.DirectionMode
