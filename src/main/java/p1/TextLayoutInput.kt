package p1

import textengine.StyledText
import textengine.TextStyleSpec

/** TextLayoutInput: the text, its style [b], max lines, soft wrap and overflow [f], and the constraints. */
class TextLayoutInput(
    @JvmField val text: StyledText,
    @JvmField val b: TextStyleSpec,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val f: Int,
    @JvmField val constraints: Long,
)
