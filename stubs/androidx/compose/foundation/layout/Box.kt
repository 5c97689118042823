// Stands in for Jetpack Compose's Box and BoxScope (androidx.compose.foundation.layout): a
// "box" node whose children are what [content] composes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface BoxScope {
    companion object : BoxScope
}

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit) {
    emitNode(LayoutNode("box").apply { this.modifier = modifier }) { BoxScope.content() }
}
