package text.layout

import androidx.compose.ui.platform.CompositionLocals
import g0.u2_2
import g0.z_2
import h5.o0_2
import kotlin.jvm.internal.Lambda
import p1.t_2
import p1.y_2
import u.z0_2
import u1.a0_2
import u1.d0
import u1.r_2
import u1.s_2

class SpacingModifier(
    val minLines: Int,
    val maxLines: Int,
    val textLayout: y_2
) : Lambda<Any?>(3), (r0.l_2, g0.j_2, Int) -> Any? {

    override operator fun invoke(
        composed: r0.l_2,
        composer: g0.j_2,
        unused: Int
    ): Any? {
        val composerImpl = composer as z_2
        composerImpl.startReplaceableGroup(408240218)
        com.bumptech.glide.ComposeHelpers.validateMinMaxLines(minLines, maxLines)
        val result: Any?
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            result = r0.i_2.n
            composerImpl.end(false)
        } else {
            val density = composerImpl.consume(CompositionLocals.LocalDensity) as b2.b_2
            val fontResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver) as r_2
            val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as b2.i_2

            composerImpl.startReplaceableGroup(511388516)
            val style = textLayout
            val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            var resolvedSlot = composerImpl.rememberedValue()
            val empty = a6.k_2.x
            if (styleChanged || resolvedSlot === empty) {
                resolvedSlot = o0_2.Y(style, layoutDirection)
                composerImpl.updateRememberedValue(resolvedSlot)
            }
            composerImpl.end(false)
            val resolvedStyle = resolvedSlot as y_2

            composerImpl.startReplaceableGroup(511388516)
            val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
            var fontSlot = composerImpl.rememberedValue()
            if (fontChanged || fontSlot === empty) {
                val spanStyle: t_2 = resolvedStyle.a
                val fontFamily: s_2? = spanStyle.f
                val fontWeight: d0 = spanStyle.c ?: d0.x
                val fontStyle: u1.z_2? = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis: a0_2? = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                fontSlot = (fontResolver as u1.t_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                composerImpl.updateRememberedValue(fontSlot)
            }
            composerImpl.end(false)
            val typeface = fontSlot as u2_2

            // Height of a single line of placeholder text.
            val keys = arrayOf<Any?>(density, fontResolver, style, layoutDirection, typeface.value)
            composerImpl.startReplaceableGroup(-568225417)
            var keysChanged = false
            for (key in keys) {
                keysChanged = keysChanged or composerImpl.changed(key)
            }
            var oneLineSlot = composerImpl.rememberedValue()
            if (keysChanged || oneLineSlot === empty) {
                oneLineSlot = b2.h_2.b(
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
                twoLineSlot = b2.h_2.b(
                    TextMeasure.measureSize(resolvedStyle, density, fontResolver, placeholder + "\n" + placeholder, 2)
                )
                composerImpl.updateRememberedValue(twoLineSlot)
            }
            composerImpl.end(false)

            val lineHeight = (twoLineSlot as Number).toInt() - oneLineHeight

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

            val minHeightDp = if (minHeight != null) density.z(minHeight) else Float.NaN
            val maxHeightDp = if (maxHeight != null) density.z(maxHeight) else Float.NaN

            result = z0_2(0.0f, minHeightDp, 0.0f, maxHeightDp, 5)
            composerImpl.end(false)
        }
        return result
    }

}
