package app.ui3

import com.app.wall.zone.live.WallpaperAsset

/**
 * The wallpaper screens' UI state: the categories (fixed order and shuffled for the day), the
 * wallpaper lists, the dialog and load state, and the favourites ([items]).
 */
class WallpaperUiState(
    @JvmField val categories: List<Category>,
    @JvmField val shuffledCategories: List<Category>,
    @JvmField val allWallpapers: List<WallpaperAsset>,
    @JvmField val secondCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val thirdCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val fourthCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val fifthCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val sixthCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val seventhCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val eighthCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val remoteWallpapers: List<WallpaperAsset>,
    @JvmField val mixedWallpapers: List<WallpaperAsset>,
    @JvmField val firstCategoryWallpapers: List<WallpaperAsset>,
    @JvmField val dialogState: DialogState,
    @JvmField val loadState: LoadState,
    @JvmField val items: List<WallpaperAsset>,
) {
    val favorites: List<WallpaperAsset> get() = items

    companion object {
        /** The same state with [items] as the favourites. */
        @JvmStatic fun copy(state: WallpaperUiState, items: List<WallpaperAsset>) = with(state) {
            WallpaperUiState(
                categories, shuffledCategories, allWallpapers, secondCategoryWallpapers, thirdCategoryWallpapers, fourthCategoryWallpapers,
                fifthCategoryWallpapers, sixthCategoryWallpapers, seventhCategoryWallpapers, eighthCategoryWallpapers, remoteWallpapers,
                mixedWallpapers, firstCategoryWallpapers, dialogState, loadState, items,
            )
        }
    }
}
