// Stands in for Jetpack Compose Material 3's Button and IconButton (androidx.compose.material3): a
// clickable "button" node holding what [content] composes.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
  emitNode(
    LayoutNode("button").apply {
      this.modifier = modifier
      if (enabled) this.onClick = onClick
    },
  ) { RowScope.content() }
}

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
  emitNode(
    LayoutNode("icon-button").apply {
      this.modifier = modifier
      if (enabled) this.onClick = onClick
    },
    content,
  )
}
