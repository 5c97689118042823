// Stands in for Jetpack Compose Material 3's IconButton (androidx.compose.material3): a clickable
// "icon-button" node holding what [content] composes.
package androidx.compose.material3

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    emitNode(
        LayoutNode("icon-button").apply {
            this.modifier = modifier
            if (enabled) this.onClick = onClick
        },
        content,
    )
}
