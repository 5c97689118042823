// Stands in for Jetpack Compose's Column and ColumnScope (androidx.compose.foundation.layout): a
// "column" node whose children are what [content] composes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface ColumnScope {
    companion object : ColumnScope
}

fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: ColumnScope.() -> Unit) {
    emitNode(LayoutNode("column").apply { this.modifier = modifier }) { ColumnScope.content() }
}
