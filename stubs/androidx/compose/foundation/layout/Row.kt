// Stands in for Jetpack Compose's Row and RowScope (androidx.compose.foundation.layout): a
// "row" node whose children are what [content] composes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface RowScope {
    companion object : RowScope
}

fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, content: RowScope.() -> Unit) {
    emitNode(LayoutNode("row").apply { this.modifier = modifier }) { RowScope.content() }
}
