package textengine

import p1.MultiParagraph
import p1.TextLayoutInput

/** TextLayoutResult: the input [a], the laid-out text [b] and its size [c] (packed IntSize). */
class LayoutResult(@JvmField val a: TextLayoutInput, @JvmField val b: MultiParagraph, @JvmField val c: Long)
