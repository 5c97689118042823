package textengine

import p1.MultiParagraph
import p1.TextLayoutInput

/** TextLayoutResult: the input, the laid-out text and its size (packed IntSize). */
class LayoutResult(@JvmField val layoutInput: TextLayoutInput, @JvmField val multiParagraph: MultiParagraph, @JvmField val size: Long)
