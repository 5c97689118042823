// Stands in for Jetpack Compose Material 3's Text (androidx.compose.material3): a "text" node.
package androidx.compose.material3

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode

fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null, maxLines: Int = Int.MAX_VALUE) {
    emitNode(
        LayoutNode("text").apply {
            this.text = text
            this.modifier = modifier
        },
        null,
    )
}
