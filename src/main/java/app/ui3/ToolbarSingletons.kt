package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.LayoutNode

/** The top bar's composable singletons: the menu icon, the title and the actions (their art and text are not in the sources). */
object ToolbarSingletons {
    private fun node(key: Int, kind: String) = ComposableLambda(key, { _: Composer, _: Int -> emitNode(LayoutNode(kind), null) })

    @JvmField val navigationIconContent = node(1, "menu-icon")
    @JvmField val title = node(2, "title")
    @JvmField val actions = ComposableLambda(3, { _: Any?, _: Composer, _: Int -> emitNode(LayoutNode("actions"), null) })
}
