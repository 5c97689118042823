package p1

/** TextLayoutResult, under its R8 name. */
typealias w_2 = textengine.LayoutResult
