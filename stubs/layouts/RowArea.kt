// Stands in for Jetpack Compose's RowScope (androidx.compose.foundation.layout) as the app's lambdas
// call it: weight(1f), layout only, so the modifier is unchanged.
package layouts

import androidx.compose.ui.Modifier

object RowArea {
    @JvmStatic fun weighted(modifier: Modifier): Modifier = modifier
}
