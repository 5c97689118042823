/*
 * Lays the text out with Android's StaticLayout at a width taken from the constraints and reports
 * that layout's width, visible height and whether it overflowed the line limit.
 */
package textengine

import android.text.Layout
import android.text.StaticLayout
import kotlin.math.ceil
import platformtext.PlatformIntrinsics

/** AndroidParagraph: the text laid out by Android's StaticLayout within the constraints' max width. */
class TextParagraph(
    @JvmField val intrinsics: PlatformIntrinsics,
    @JvmField val maxLines: Int,
    @JvmField val ellipsis: Boolean,
    @JvmField val constraints: Long,
) {
    @JvmField val layout: StaticLayout = run {
        // Takes the low 32 bits of the packed constraints as the maximum width.
        val maxWidth = constraints.toInt()
        // An unbounded width uses the text's widest unwrapped line, rounded up.
        val width = if (maxWidth == Int.MAX_VALUE) ceil(intrinsics.getMaxWidth()).toInt() else maxWidth
        // Negative widths are clamped to 0.
        StaticLayout.Builder.obtain(intrinsics.text, 0, intrinsics.text.length, intrinsics.paint, maxOf(width, 0))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .setMaxLines(maxLines)
            .build()
    }

    fun getWidth(): Float = layout.width.toFloat()

    /**
     * Bottom of the last visible line; for example, 5 lines with maxLines 3 gives the bottom of
     * line index 2.
     */
    fun getHeight(): Float = layout.getLineBottom(minOf(layout.lineCount, maxLines) - 1).toFloat()

    /**
     * Also counts a single-line text as exceeding when its only line was ellipsized.
     */
    fun didExceedMaxLines(): Boolean = layout.lineCount > maxLines || (maxLines == 1 && layout.getEllipsisCount(0) > 0)
}
