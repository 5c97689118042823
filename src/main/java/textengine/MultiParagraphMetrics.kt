package textengine

import font.FontResolver
import platformtext.PlatformIntrinsics
import unit.ScreenDensity

/** MultiParagraphIntrinsics: the intrinsics of a text in a resolved style. */
class MultiParagraphMetrics(
    @JvmField val text: StyledText,
    @JvmField val style: TextStyleSpec,
    @JvmField val placeholders: List<*>,
    @JvmField val density: ScreenDensity,
    @JvmField val fontResolver: FontResolver,
) {
    @JvmField val intrinsics = PlatformIntrinsics(style, fontResolver, density, text.text, emptyList<Any>(), placeholders)

    /** Whether a font has loaded since: Android's typefaces are there at once, so never. */
    fun isStale(): Boolean = false
}
