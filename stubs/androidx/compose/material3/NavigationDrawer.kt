// Stands in for Jetpack Compose Material 3's ModalNavigationDrawer and rememberDrawerState
// (androidx.compose.material3): a "drawer" node whose sheet is shown only while the state is open.
package androidx.compose.material3

import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
  remember { DrawerState(initialValue, confirmStateChange) }

fun ModalNavigationDrawer(
  drawerContent: () -> Unit,
  modifier: Modifier = Modifier,
  drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
  content: () -> Unit,
) {
  emitNode(LayoutNode("drawer").apply { this.modifier = modifier }) {
    if (drawerState.isOpen) emitNode(LayoutNode("drawer-sheet"), drawerContent)
    content()
  }
}
