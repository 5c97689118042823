package h5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import display.DisplayHelper
import textengine.LayoutResult
import textengine.TextStyleSpec
import unit.DirectionMode

/** Foundation text composables and the top app bar's colours. */
object TextComposables {
    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines): a "text" node. */
    @JvmStatic fun BasicText(
        text: String,
        modifier: Modifier,
        style: TextStyleSpec,
        onTextLayout: (LayoutResult) -> Unit,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        emitNode(LayoutNode("text").apply { this.text = text; this.modifier = modifier }, null)
    }

    /** resolveDefaults(style, direction). */
    @JvmStatic fun resolveDefaults(style: TextStyleSpec, direction: DirectionMode): TextStyleSpec = DisplayHelper.resolveStyle(style, direction)

    /** TopAppBarDefaults.topAppBarColors(containerColor): the colour itself (nothing is drawn). */
    @JvmStatic fun topAppBarColors(containerColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int): Any = containerColor
}
