package p1

import a2.TextDecoration
import a2.TextForegroundStyle
import u1.FontSynthesis
import u1.FontWeight
import u1.FontFamily
import u1.FontStyle
import w0.Shadow
import y0.DrawStyle

/**
 * SpanStyle: colour ([a]), font size in sp ([b]), font weight, style, synthesis and family,
 * decoration, shadow and draw style.
 */
class SpanStyle(
    @JvmField val a: TextForegroundStyle = TextForegroundStyle.a,
    @JvmField val b: Float = 14f,
    @JvmField val c: FontWeight? = null,
    @JvmField val d: FontStyle? = null,
    @JvmField val e: FontSynthesis? = null,
    @JvmField val f: FontFamily? = null,
    @JvmField val m: TextDecoration? = null,
    @JvmField val n: Shadow? = null,
    @JvmField val o: DrawStyle? = null,
) {
    /** The brush that paints the text instead of a colour; none here. */
    fun a(): Any? = null
}
