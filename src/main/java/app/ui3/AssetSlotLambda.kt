/*
 * Supplies the content for navigation destinations, one screen per kind: 0 is the main screen, 1 a
 * category screen, 2 favourites, and any other kind the mixed screen. state is read through
 * State.value on every call, so each composition uses the latest WallpaperUiState.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.util2.Preconditions
import kotlin.jvm.internal.Lambda
import screens.ScreenContent
import app.text.Strings

class AssetSlotLambda(
    private val owner: WallpaperViewModel,
    private val state: State<WallpaperUiState>,
    private val kind: Int
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int
    ) {
        when (kind) {
            0 -> {
                Preconditions.mainScreen(
                        owner,
                        state.value,
                        p2,
                        72
                    )
            }
            1 -> {
                // route argument, empty when missing
                val string = p1.arguments?.getString(Strings.decode("", "")).orEmpty()
                // If the arguments bundle or the key is missing, the category name is empty, and
                // that empty name is passed on instead of stopping the screen.
                com.bumptech.glide.CommonHelpers.category(
                        string,
                        owner,
                        state.value,
                        p2,
                        576
                    )
            }
            2 -> {
                com.bumptech.glide.RuntimeHelpers.favourites(owner, state.value, p2, 72)
            }
            else -> {
                ScreenContent.mixedScreen(owner, state.value, p2, 72)
            }
        }
    }
}
