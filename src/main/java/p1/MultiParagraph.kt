package p1

import a2.TextDecoration
import textengine.MultiParagraphMetrics
import textengine.TextParagraph
import w0.Shadow
import y0.DrawScope
import y0.DrawStyle

/** MultiParagraph: the laid-out text, whether it exceeded its max lines, its width and height. */
class MultiParagraph(@JvmField val intrinsics: MultiParagraphMetrics, constraints: Long, maxLines: Int, ellipsis: Boolean) {
    @JvmField val paragraph = TextParagraph(intrinsics.intrinsics, maxLines, ellipsis, constraints)
    @JvmField val didExceedMaxLines: Boolean = paragraph.didExceedMaxLines()
    @JvmField val width: Float = paragraph.getWidth()
    @JvmField val height: Float = paragraph.getHeight()

    companion object {
        /** Paints [text] in [color] (packed ARGB) on [canvas]. */
        @JvmStatic fun paint(text: MultiParagraph, canvas: DrawScope.Canvas, color: Long, shadow: Shadow, decoration: TextDecoration, style: DrawStyle) {
            val paint = text.paragraph.layout.paint
            if (color != w0.ColorConstants.Unspecified) paint.color = (color ushr 32).toInt()
            text.paragraph.layout.draw(canvas.canvas)
        }

        /** Paints [text] with [brush] at [alpha] on [canvas]; brushes are not modelled, so the paint's colour at [alpha]. */
        @JvmStatic fun paint(text: MultiParagraph, canvas: DrawScope.Canvas, brush: Any, alpha: Float, shadow: Shadow, decoration: TextDecoration, style: DrawStyle) {
            val paint = text.paragraph.layout.paint
            if (!alpha.isNaN()) paint.alpha = (alpha * 255).toInt()
            text.paragraph.layout.draw(canvas.canvas)
        }
    }
}
