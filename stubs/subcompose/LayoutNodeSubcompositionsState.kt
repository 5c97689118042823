// Stands in for Compose's LayoutNodeSubcompositionsState (androidx.compose.ui.layout): the root node,
// the slots by node, their ids and counts, and the precomposed slots.
package subcompose

import androidx.compose.ui.node.LayoutNode

class LayoutNodeSubcompositionsState(@JvmField val root: LayoutNode) {
    @JvmField val nodeStates = LinkedHashMap<LayoutNode, SlotNode>()
    @JvmField val slotIds = LinkedHashMap<Any?, LayoutNode>()
    @JvmField var reusableCount = 0
    @JvmField var precomposedCount = 0
    @JvmField val precomposeMap = LinkedHashMap<Any?, LayoutNode>()

    /** Measures again: nothing is laid out here. */
    fun refresh() {}
}
