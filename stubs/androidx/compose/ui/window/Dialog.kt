// Stands in for Jetpack Compose's Dialog (androidx.compose.ui.window): a "dialog" node over the
// screen's tree, whose dismiss action a tap on the node runs.
package androidx.compose.ui.window

import androidx.compose.runtime.emitNode
import androidx.compose.ui.node.LayoutNode

fun Dialog(onDismissRequest: () -> Unit, content: () -> Unit) {
  emitNode(LayoutNode("dialog").apply { onClick = onDismissRequest }, content)
}
