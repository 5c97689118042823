// Stands in for Jetpack Compose's ComposeUiNode constructor and setters (androidx.compose.ui.node):
// only the modifier changes what a node shows or does; measuring and density are not kept here.
package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object NodeOps {
    @JvmField val create: () -> LayoutNode = { LayoutNode("layout") }
    @JvmField val setModifier: (LayoutNode, Modifier) -> Unit = { node, modifier -> node.modifier = modifier }
    @JvmField val setMeasurePolicy: (LayoutNode, Any?) -> Unit = { _, _ -> }
    @JvmField val setDensity: (LayoutNode, Any?) -> Unit = { _, _ -> }
    @JvmField val setLayoutDirection: (LayoutNode, Any?) -> Unit = { _, _ -> }
    @JvmField val setViewConfiguration: (LayoutNode, Any?) -> Unit = { _, _ -> }
}
