package textengine

import p1.SpanStyle

/** TextStyle: its span style. */
class TextStyleSpec(@JvmField val spanStyle: SpanStyle)
