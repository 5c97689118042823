package textengine

import p1.SpanStyle

/** TextStyle: its span style [a]. */
class TextStyleSpec(@JvmField val a: SpanStyle)
