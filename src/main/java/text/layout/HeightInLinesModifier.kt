/*
 * Turns minLines and maxLines into a height constraint for text in a given style. It measures the
 * pixel height of one line and of two lines of sample text, caching each result in the composition
 * and keying it on density, font resolver, style, layout direction and typeface. From those two
 * heights it derives each bound and converts them to dp in a SizeElement. Every
 * startReplaceableGroup has a matching end(false) on each path, so the composer's group structure
 * stays balanced.
 */
package text.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocals
import font.FontResolver
import h5.TextComposables
import kotlin.jvm.internal.Lambda
import p1.SpanStyle
import textengine.TextStyleSpec
import u.SizeElement
import u1.FontSynthesis
import u1.FontWeight
import u1.FontFamily
import unit.DirectionMode
import unit.ScreenDensity

/**
 * A three-argument composable lambda that yields a Modifier from the line bounds and the text
 * style.
 */
class HeightInLinesModifier(
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyleSpec
) : Lambda<Any?>(3), (Modifier, Composer, Int) -> Any? {

    override operator fun invoke(
        composed: Modifier,
        composer: Composer,
        unused: Int
    ): Any? {
        val composerImpl = composer as ComposerImpl
        // Opens the outer group; it is closed at 617 when the default bounds are used and at 704
        // otherwise.
        composerImpl.startReplaceableGroup(408240218)
        // Rejects invalid bound combinations before any measuring.
        com.bumptech.glide.ComposeHelpers.validateMinMaxLines(minLines, maxLines)
        val result: Any?
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            // With minLines 1 and no maxLines limit nothing constrains the height, so the plain
            // Modifier is returned and no measuring is done.
            result = Modifier
            composerImpl.end(false)
        } else {
            val density = composerImpl.consume(CompositionLocals.LocalDensity) as ScreenDensity
            val fontResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver) as FontResolver
            val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as DirectionMode

            composerImpl.startReplaceableGroup(511388516)
            val style = textStyle
            // The non-short-circuit or makes both changed calls run every time, which keeps the
            // composer's slot reads in the same order on each recomposition.
            val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            // On first composition this returns Composer.Empty, which forces the computation
            // below.
            var resolvedSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (styleChanged || resolvedSlot === empty) {
                resolvedSlot = TextComposables.resolveDefaults(style, layoutDirection)
                composerImpl.updateRememberedValue(resolvedSlot)
            }
            composerImpl.end(false)
            val resolvedStyle = resolvedSlot as TextStyleSpec

            composerImpl.startReplaceableGroup(511388516)
            val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
            var fontSlot = composerImpl.rememberedValue()
            if (fontChanged || fontSlot === empty) {
                val spanStyle: SpanStyle = resolvedStyle.spanStyle
                val fontFamily: FontFamily? = spanStyle.fontFamily
                // Missing font fields fall back to Normal weight, style 0 and synthesis 1 before
                // the typeface is resolved.
                val fontWeight: FontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle: u1.FontStyle? = spanStyle.fontStyle
                val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis: FontSynthesis? = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                // The cast requires the local resolver to be a FontFamilyResolverImpl; any other
                // resolver throws ClassCastException.
                fontSlot = (fontResolver as u1.FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                composerImpl.updateRememberedValue(fontSlot)
            }
            composerImpl.end(false)
            // The typeface's current value is one of the measuring keys below, so a newly resolved
            // typeface triggers remeasuring.
            val typeface = fontSlot as State<Any?>

            // Height of a single line of placeholder text.
            val keys = arrayOf<Any?>(density, fontResolver, style, layoutDirection, typeface.value)
            composerImpl.startReplaceableGroup(-568225417)
            var keysChanged = false
            // Every key is checked with no early exit, for the same slot-order reason as at 625.
            for (key in keys) {
                keysChanged = keysChanged or composerImpl.changed(key)
            }
            var oneLineSlot = composerImpl.rememberedValue()
            if (keysChanged || oneLineSlot === empty) {
                // Height of the sample text laid out in one line.
                oneLineSlot = b2.IntSizes.height(
                    TextMeasure.measureSize(resolvedStyle, density, fontResolver, TextMeasure.sampleText, 1)
                )
                composerImpl.updateRememberedValue(oneLineSlot)
            }
            composerImpl.end(false)
            val oneLineHeight = (oneLineSlot as Number).toInt()

            // Height of two lines of placeholder text.
            val twoLineKeys = arrayOf<Any?>(density, fontResolver, style, layoutDirection, typeface.value)
            composerImpl.startReplaceableGroup(-568225417)
            var twoLineKeysChanged = false
            for (key in twoLineKeys) {
                twoLineKeysChanged = twoLineKeysChanged or composerImpl.changed(key)
            }
            var twoLineSlot = composerImpl.rememberedValue()
            if (twoLineKeysChanged || twoLineSlot === empty) {
                val placeholder = TextMeasure.sampleText
                twoLineSlot = b2.IntSizes.height(
                    TextMeasure.measureSize(resolvedStyle, density, fontResolver, placeholder + "\n" + placeholder, 2)
                )
                composerImpl.updateRememberedValue(twoLineSlot)
            }
            composerImpl.end(false)

            // The extra height the second line adds, including line spacing; for example, one line
            // of 20 and two lines of 44 give 24.
            val lineHeight = (twoLineSlot as Number).toInt() - oneLineHeight

            // Continuing that example, minLines 3 gives (3-1)*24+20 = 68 pixels.
            val minHeight: Int? = if (minLines == 1) {
                null
            } else {
                (minLines - 1) * lineHeight + oneLineHeight
            }

            val maxHeight: Int? = if (maxLines != Int.MAX_VALUE) {
                (maxLines - 1) * lineHeight + oneLineHeight
            } else {
                null
            }

            // NaN leaves a bound unset in SizeElement.
            val minHeightDp = if (minHeight != null) density.toDp(minHeight) else Float.NaN
            val maxHeightDp = if (maxHeight != null) density.toDp(maxHeight) else Float.NaN

            // Both widths are left at 0, so only the height bounds are set.
            result = SizeElement(0.0f, minHeightDp, 0.0f, maxHeightDp, 5)
            composerImpl.end(false)
        }
        return result
    }

}
