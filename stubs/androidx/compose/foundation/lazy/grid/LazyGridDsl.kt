// Stands in for Jetpack Compose's LazyVerticalGrid (androidx.compose.foundation.lazy.grid): a
// "lazy-grid" node holding one "item" node per item (all composed: nothing scrolls here).
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

private class GridContent(private val columns: Int) : LazyGridScope {
    override fun item(
        key: Any?,
        span: (LazyGridItemSpanScope.() -> Any?)?,
        contentType: Any?,
        content: Function3<LazyGridItemScope, Composer, Int, Any?>,
    ) {
        span?.invoke(LazyGridItemSpanScope(columns))
        emitNode(LayoutNode("item")) { content(LazyGridItemScope, currentComposer, 0) }
    }

    override fun items(
        count: Int,
        key: ((Int) -> Any)?,
        span: (LazyGridItemSpanScope.(Int) -> Any?)?,
        contentType: (Int) -> Any?,
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Any?>,
    ) {
        for (index in 0 until count) {
            span?.invoke(LazyGridItemSpanScope(columns), index)
            emitNode(LayoutNode("item")) { itemContent(LazyGridItemScope, index, currentComposer, 0) }
        }
    }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val count = (columns as? GridCells.Fixed)?.count ?: 1
    emitNode(LayoutNode("lazy-grid").apply { this.modifier = modifier }) { GridContent(count).content() }
}
