package p1

/** TextStyle, under its R8 name. */
typealias y_2 = textengine.TextStyleSpec
