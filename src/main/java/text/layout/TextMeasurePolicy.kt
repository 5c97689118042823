/*
 * Lays out a TextController's text for given constraints and direction, stores the result in the
 * controller's state, and passes it to the state's onTextLayout callback.
 */
package text.layout

import kotlin.math.ceil
import p1.MultiParagraph
import p1.TextLayoutInput
import textengine.LayoutResult
import unit.DirectionMode

/** The measure policy of a TextController: lays its text out, keeps the result and reports it. */
class TextMeasurePolicy(@JvmField val controller: TextController) {
    fun measure(constraints: Long, direction: DirectionMode): LayoutResult {
        val state = controller.state
        val params = state.params
        // Must run before the MultiParagraph below, which reads params.paragraph.
        params.updateParagraph(direction)
        // An overflow value of 2 turns ellipsis on.
        val text = MultiParagraph(params.paragraph, constraints, params.maxLines, params.overflow == 2)
        // Packs the size with width rounded up in the high 32 bits and height rounded up in the
        // low 32; for example, 100.2 by 40 gives (101 shl 32) or 40.
        val size = (ceil(text.width).toLong() shl 32) or (ceil(text.height).toLong() and 0xffffffffL)
        val result = LayoutResult(TextLayoutInput(params.text, params.style, params.maxLines, params.softWrap, params.overflow, constraints), text, size)
        // Stored before the callback runs, so the callback sees this result in state.
        state.layout = result
        state.onTextLayout.invoke(result)
        return result
    }
}
