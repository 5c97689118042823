package app.ui3

import androidx.compose.runtime.Composer

/** The overview screen: the category tabs. */
object OverviewScreen {
    @JvmStatic fun content(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) = Screens.overview(owner, state, composer, changed)
}
