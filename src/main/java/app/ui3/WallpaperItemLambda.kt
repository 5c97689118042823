/*
 * Holds everything needed to draw one wallpaper item and forwards it to the shared item
 * composable. It ignores the incoming changed value and passes its stored flags, with the low bit
 * set, through a helper.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.compose.ui.WallpaperItems
import com.app.wall.zone.live.WallpaperAsset

class WallpaperItemLambda(
    val asset: WallpaperAsset,
    val selected: Boolean,
    val enabled: Boolean,
    val owner: WallpaperViewModel,
    val onToggle: (Boolean) -> Unit,
    val flags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        WallpaperItems.WallpaperItem(
            asset,
            selected,
            enabled,
            owner,
            onToggle,
            composer,
            com.bumptech.glide.RuntimeHelpers.updateChangedFlags(flags or 1),
            defaultFlags
        )
    }
}
