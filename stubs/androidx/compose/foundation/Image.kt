// Stands in for Jetpack Compose's Image (androidx.compose.foundation): an "image" node with the
// painter's drawable resource id.
package androidx.compose.foundation

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.LayoutNode

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    emitNode(
        LayoutNode("image").apply {
            imageRes = painter.resId
            text = contentDescription
            this.modifier = modifier
        },
        null,
    )
}
