package app.compose.ui

import androidx.compose.runtime.Composer
import app.ui3.WallpaperViewModel
import cards.AssetCards
import com.app.wall.zone.live.WallpaperAsset
import androidx.compose.ui.Modifier

/** A wallpaper item with a selection toggle: a tap hands the flipped selection to [onToggle]. */
object WallpaperItems {
    @JvmStatic fun WallpaperItem(
        asset: WallpaperAsset,
        selected: Boolean,
        enabled: Boolean,
        owner: WallpaperViewModel,
        onToggle: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = AssetCards.clickableCard(Modifier, asset, selected, owner, { if (enabled) onToggle(!selected) }, composer, changed, defaults)
}
