// Stands in for Jetpack Compose's LazyColumn (androidx.compose.foundation.lazy): a "lazy-column"
// node holding one "item" node per item.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

private class ListContent : LazyListScope {
    override fun item(key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>) {
        emitNode(LayoutNode("item")) { content(LazyItemScope, currentComposer, 0) }
    }

    override fun items(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
    ) {
        for (index in 0 until count) emitNode(LayoutNode("item")) { itemContent(LazyItemScope, index, currentComposer, 0) }
    }
}

private fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    emitNode(LayoutNode(kind).apply { this.modifier = modifier }) { ListContent().content() }
}

fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues? = null, content: LazyListScope.() -> Unit) =
    lazyList("lazy-column", modifier, content)
