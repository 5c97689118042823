// Stands in for Jetpack Compose Material 3's Text (androidx.compose.material3): a "text" node.
package androidx.compose.material3

import androidx.compose.runtime.Composer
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

// Text in its compiled form (the compiled argument list): the style arguments change nothing here.
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Text(text, modifier ?: Modifier)
