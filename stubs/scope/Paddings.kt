// Stands in for Jetpack Compose's PaddingValues(all) factory (androidx.compose.foundation.layout).
package scope

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object Paddings {
    @JvmStatic fun uniform(value: Float, defaults: Int) = PaddingValues(Dp(value))
}
