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
 * SpanStyle: colour, font size in sp, font weight, style, synthesis and family,
 * decoration, shadow and draw style.
 */
class SpanStyle(
    @JvmField val textForegroundStyle: TextForegroundStyle = TextForegroundStyle.Unspecified,
    @JvmField val fontSize: Float = 14f,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontSynthesis: FontSynthesis? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val textDecoration: TextDecoration? = null,
    @JvmField val shadow: Shadow? = null,
    @JvmField val drawStyle: DrawStyle? = null,
) {
    /** The brush that paints the text instead of a colour; none here. */
    fun brush(): Any? = null
}
