// Stands in for Jetpack Compose's Spacer (androidx.compose.foundation.layout) and painterResource
// (androidx.compose.ui.res), under the names the app's lambdas use.
package elements

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.painterResource

object Elements {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) =
        emitNode(LayoutNode("spacer").apply { this.modifier = modifier }, null)

    @JvmStatic fun painterOf(id: Int, composer: Composer): Painter = painterResource(id)
}
