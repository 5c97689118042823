/*
 * Turns a selection change into a change to the view model's wallpaper set: true adds this asset
 * and false removes it.
 */
package app.ui3

import com.app.wall.zone.live.WallpaperAsset

class AssetToggleAction(
    val owner: WallpaperViewModel,
    val asset: WallpaperAsset,
    val variant: Int
) : (Boolean) -> Unit {

    fun onSelectionChanged(value: Boolean) {
        when (variant) {
            0 -> if (value) owner.addWallpaper(asset)
            else owner.removeWallpaper(asset)
            1 -> if (value) owner.addWallpaper(asset)
            else owner.removeWallpaper(asset)
            else -> if (value) owner.addWallpaper(asset)
            else owner.removeWallpaper(asset)
        }
    }

    /**
     * All three branches call onSelectionChanged with the same value, so the variant does not
     * change the outcome.
     */
    override fun invoke(value: Boolean) {
        when (variant) {
            0 -> onSelectionChanged(value)
            1 -> onSelectionChanged(value)
            else -> onSelectionChanged(value)
        }
    }
}
