package app.ui3

import com.app.wall.zone.live.WallpaperAsset

/** A tap on a wallpaper card: opens that wallpaper (kinds 0, 1 and 2 come from three grids). */
class AssetClickAction(private val owner: WallpaperViewModel, private val asset: WallpaperAsset, private val kind: Int) : () -> Unit {
    override fun invoke() { owner.openedWallpaper.value = asset }
}
