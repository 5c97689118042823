package platformtext

import android.text.Layout
import android.text.TextPaint
import font.FontResolver
import textengine.TextStyleSpec
import unit.ScreenDensity

/** AndroidParagraphIntrinsics: the paint of a text in a style, and its intrinsic widths. */
class PlatformIntrinsics(
    @JvmField val style: TextStyleSpec,
    @JvmField val fontResolver: FontResolver,
    @JvmField val density: ScreenDensity,
    @JvmField val text: String,
    @JvmField val spans: List<*>,
    @JvmField val placeholders: List<*>,
) {
    @JvmField val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    init {
        val span = style.spanStyle
        paint.textSize = span.fontSize * density.fontScale * density.density
        paint.typeface = fontResolver.typeface(span.fontFamily, span.fontWeight ?: u1.FontWeight.Normal, span.fontStyle?.value ?: 0)
    }

    /** The widest word: narrower, the text cannot be laid out without breaking a word. */
    fun getMinWidth(): Float = text.split(' ', '\n').maxOf { Layout.getDesiredWidth(it, paint) }

    /** The widest line without any wrapping. */
    fun getMaxWidth(): Float = text.split('\n').maxOf { Layout.getDesiredWidth(it, paint) }
}
