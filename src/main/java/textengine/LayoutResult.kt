package textengine

import p1.MultiParagraph
import p1.v_2

/** TextLayoutResult: the input [a], the laid-out text [b] and its size [c] (packed IntSize). */
class LayoutResult(@JvmField val a: v_2, @JvmField val b: MultiParagraph, @JvmField val c: Long)
