// Stands in for Jetpack Compose Material's Text (androidx.compose.material), with the compiled
// argument list: a "text" node.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object TextViews {
  @JvmStatic fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) = (composer as ComposerImpl).emit(LayoutNode("text").also { it.text = text; it.modifier = modifier ?: Modifier }, null)
}
