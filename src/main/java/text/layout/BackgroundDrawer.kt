/*
 * Serves as a one-argument callback for a text controller, where mode chooses the behaviour. Mode
 * 0 accepts layout coordinates and does nothing. Mode 1 appends the controller's current layout
 * result to a list and reports whether one existed. Any other mode draws that layout onto the draw
 * scope's canvas, clipping to the layout size when the text overflows. It paints with either a
 * brush or a solid color and restores the canvas afterwards.
 */
package text.layout

import a2.TextForegroundStyle
import kotlin.jvm.internal.Lambda
import w0.Shadow
import w0.ColorConstants

/**
 * mode is fixed at construction, so each instance performs only one of the three behaviours, all
 * reading controller.state.
 */
class BackgroundDrawer(
    val controller: TextController,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(
        arg: Any?
    ): Any? {
        when (mode) {
            0 -> {
                arg as j1.LayoutCoordinates
                return Unit
            }

            1 -> {
                // Returns false and adds nothing when no layout has been computed yet.
                val results = arg as MutableList<Any?>
                val layoutResult = controller.state.layout
                if (layoutResult != null) {
                    results.add(layoutResult)
                    return true
                }
                return false
            }

            else -> {
                val drawScope = arg as y0.DrawScope
                val textState = controller.state
                val layoutResult = textState.layout
                // With no layout result nothing is drawn and Unit is still returned.
                if (layoutResult != null) {
                    // Reading the state ties this draw pass to its changes.
                    textState.widthState.value

                    val canvas = drawScope.getDrawContext().getCanvas()
                    val size = layoutResult.size
                    // The packed size holds width in the high 32 bits, so shifting right by 32
                    // extracts it; height comes from IntSizes.height.
                    val width = (size shr 32).toInt().toFloat()
                    val paragraph = layoutResult.multiParagraph
                    // For example, a paragraph 120 wide in a layout 100 wide overflows, as does
                    // one that exceeded its line limit or is taller than the layout.
                    val overflows = width < paragraph.width || paragraph.didExceedMaxLines || b2.IntSizes.height(size) < paragraph.height
                    val input = layoutResult.layoutInput
                    // An overflow value of 3 turns clipping off even when the text overflows.
                    val clip = overflows && input.overflow != 3

                    if (clip) {
                        val height = b2.IntSizes.height(size).toFloat()
                        val bounds = com.bumptech.glide.ComposeHelpers.rect(v0.Offset.Zero, com.bumptech.glide.CommonHelpers.size(width, height))
                        // save is paired with the restore in the finally block, so the clip cannot
                        // leak into later drawing even if painting throws.
                        canvas.save()
                        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1)
                    }

                    val spanStyle = input.style.spanStyle
                    // Missing decoration, shadow and draw style default to none, no shadow and
                    // fill.
                    val decoration = spanStyle.textDecoration ?: a2.TextDecoration.None
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: y0.DrawStyle.Fill

                    try {
                        val brush = spanStyle.brush()
                        val unspecified = TextForegroundStyle.Unspecified
                        val foreground = spanStyle.textForegroundStyle
                        if (brush != null) {
                            // With a brush only the alpha comes from the foreground style,
                            // defaulting to 1.0 when that style is unspecified.
                            val alpha = if (foreground !== unspecified) foreground.alpha else 1.0f
                            p1.MultiParagraph.paint(layoutResult.multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            // Without a brush the foreground color is used, or the unspecified
                            // color constant when no foreground is set.
                            val color = if (foreground !== unspecified) foreground.color else ColorConstants.Unspecified
                            p1.MultiParagraph.paint(layoutResult.multiParagraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
        }
    }

}
