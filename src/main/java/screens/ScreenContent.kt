/*
 * Renders a navigation route's content by building a fresh AssetSlotLambda from the view model,
 * the UI state and the kind on each invocation, then passing the back-stack entry, composer and
 * change flags straight through. The companion forwards the mixed and all-wallpapers screens to
 * Screens unchanged.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.ui3.AssetSlotLambda
import app.ui3.Screens
import app.ui3.WallpaperViewModel
import app.ui3.WallpaperUiState

/** A route's content (kinds 0-3 as [AssetSlotLambda]), and the mix and all-wallpapers screens. */
class ScreenContent(private val model: WallpaperViewModel, private val state: State<*>, private val kind: Int) :
    Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The cast is unchecked because of erasure, so a state holding something else fails only where
     * its value is read as a WallpaperUiState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) =
        AssetSlotLambda(model, state as State<WallpaperUiState>, kind).invoke(entry, composer, changed)

    companion object {
        @JvmStatic fun mixedScreen(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) = Screens.mixed(owner, state, composer, changed)

        @JvmStatic fun allScreen(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) = Screens.all(owner, state, composer, changed)
    }
}
