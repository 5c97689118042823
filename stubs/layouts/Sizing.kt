// Stands in for Jetpack Compose's size modifiers (androidx.compose.foundation.layout) under the
// app's names: layout only, so each modifier is unchanged.
package layouts

import androidx.compose.ui.Modifier

object Sizing {
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier

    @JvmStatic fun fillHeight(modifier: Modifier): Modifier = modifier

    @JvmStatic fun fillSize(modifier: Modifier): Modifier = modifier

    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier

    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = modifier
}
