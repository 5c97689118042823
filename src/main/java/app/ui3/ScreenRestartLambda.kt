/*
 * Acts as a composable restart callback that calls one of five screens again, chosen by kind, with
 * the owner and state captured at construction. The incoming p2 is ignored. The stored flags gain
 * their lowest bit before passing through updateChangedFlags, so 0x48 becomes 0x49.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.util2.Preconditions
import kotlin.jvm.internal.Lambda
import screens.ScreenContent

class ScreenRestartLambda(
    private val owner: WallpaperViewModel,
    private val state: WallpaperUiState,
    private val flags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val c = flags or 1
        when (kind) {
            0 -> com.bumptech.glide.RuntimeHelpers.favourites(owner, state, p1, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(c))
            1 -> ScreenContent.mixedScreen(owner, state, p1, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(c))
            2 -> Preconditions.mainScreen(owner, state, p1, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(c))
            3 -> ScreenContent.allScreen(owner, state, p1, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(c))
            else -> OverviewScreen.content(owner, state, p1, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(c))
        }
    }
}
