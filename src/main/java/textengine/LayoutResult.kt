package textengine

import p1.g_2
import p1.v_2

/** TextLayoutResult: the input [a], the laid-out text [b] and its size [c] (packed IntSize). */
class LayoutResult(@JvmField val a: v_2, @JvmField val b: g_2, @JvmField val c: Long)
