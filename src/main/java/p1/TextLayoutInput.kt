package p1

import textengine.StyledText
import textengine.TextStyleSpec

/** TextLayoutInput: the text, its style, max lines, soft wrap and overflow, and the constraints. */
class TextLayoutInput(
    @JvmField val text: StyledText,
    @JvmField val style: TextStyleSpec,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val overflow: Int,
    @JvmField val constraints: Long,
)
