// Stands in for Jetpack Compose Material 3's Scaffold (androidx.compose.material3): a "scaffold"
// node holding the top bar, then the content.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, bottomBar: () -> Unit = {}, content: (PaddingValues) -> Unit) {
  emitNode(LayoutNode("scaffold").apply { this.modifier = modifier }) {
    topBar()
    content(PaddingValues(Dp(0f)))
    bottomBar()
  }
}
