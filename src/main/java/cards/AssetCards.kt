/*
 * Draws one wallpaper as a box holding the image and a favourite mark; clickableCard adds a click
 * modifier and otherwise hands off to card.
 */
package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.painterResource
import app.ui3.AssetToggleAction
import app.ui3.WallpaperViewModel
import com.app.wall.zone.live.WallpaperAsset

/** The wallpaper card: the image (a built-in one by its drawable id, else its url) and the favourite mark, which toggles it. */
object AssetCards {
    @JvmStatic fun card(modifier: Modifier, asset: WallpaperAsset, favorite: Boolean, owner: WallpaperViewModel, composer: Composer, changed: Int, defaults: Int) =
        Box(modifier) {
            // An empty url selects the built-in path: the id is narrowed to Int as a drawable
            // resource id, and the category text serves as the content description.
            if (asset.url.isEmpty()) Image(painterResource(asset.id.toInt()), asset.category) else emitNode(LayoutNode("image").apply { text = asset.url }, null)
            // The tap passes the opposite of the current flag, so a card shown as favourite asks
            // to be unset, and the reverse.
            emitNode(LayoutNode(if (favorite) "favourite" else "not-favourite").apply { onClick = { AssetToggleAction(owner, asset, 0)(!favorite) } }, null)
        }

    /**
     * The click modifier wraps the given one before card applies it to the box.
     */
    @JvmStatic fun clickableCard(
        modifier: Modifier,
        asset: WallpaperAsset,
        favorite: Boolean,
        owner: WallpaperViewModel,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = card(modifier.clickable(onClick = onClick), asset, favorite, owner, composer, changed, defaults)
}
