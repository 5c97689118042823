// Stands in for Jetpack Compose Material 3's TopAppBar (androidx.compose.material3): a "top-bar"
// node holding the navigation icon, the title and the actions.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {}) {
    emitNode(LayoutNode("top-bar").apply { this.modifier = modifier }) {
        navigationIcon()
        title()
        RowScope.actions()
    }
}
