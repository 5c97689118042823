// Stands in for Jetpack Compose helpers under the app's names: the default bring-into-view parent,
// Modifier.background (drawing only, so unchanged) and Image (an "image" node).
package toolkit

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object Widgets {
    private val parent = Any()

    @JvmStatic fun rememberScrollParent(composer: Composer): Any = parent

    @JvmStatic fun withBackground(modifier: Modifier, color: Any?): Modifier = modifier

    @JvmStatic fun image(
        painter: Painter, description: String?, modifier: Modifier, alignment: Any?, scale: Any?, alpha: Float, filter: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Image(painter, description, modifier)
}
