package actions

import app.ui3.WallpaperViewModel
import com.app.wall.zone.live.WallpaperAsset

/** A tap on the wallpaper at [index] of a list: opens it. */
class IndexedClickAction(
    private val owner: WallpaperViewModel,
    private val assets: List<WallpaperAsset>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { owner.openedWallpaper.value = assets[index] }
}
