package textengine

import p1.t_2

/** TextStyle: its span style [a]. */
class TextStyleSpec(@JvmField val a: t_2)
