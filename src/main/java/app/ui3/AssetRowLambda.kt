/*
 * Draws each wallpaper in a lazy grid as a full-cell clickable card. The two branches run the same
 * skip check and the same card call. They differ only in the kind code, 1 or 2, given to
 * AssetClickAction, so only the click handling changes between them.
 */
package app.ui3

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.AssetCards
import com.app.wall.zone.live.WallpaperAsset
import kotlin.jvm.internal.Lambda
import layout.SizeModifiers
import app.text.Strings

class AssetRowLambda(
    private val items: List<WallpaperAsset>,
    private val state: WallpaperUiState,
    private val owner: WallpaperViewModel,
    private val kind: Int
) : Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val assetModifier = Modifier
        when (kind) {
            0 -> {
                Strings.decode("", "")
                // Bits 0x0e hold the scope's change state and bits 0x70 hold the index's. The
                // composer fills any unset bits: 4 or 2 for the scope, 32 or 16 for the index.
                val effectiveP4 = if (p4 and 0xe == 0) p4 or if (p3.changed(p1)) 4 else 2 else p4
                val effectiveP42 = if (p4 and 0x70 == 0) effectiveP4 or if (p3.changed(p2)) 32 else 16 else effectiveP4
                // inputs unchanged: keep the previous composition
                if (effectiveP42 and 0x2db == 0x92) {
                    // Skipping also needs the caller to have set 0x80 in p4. With p4 = 0 and both
                    // inputs unchanged the result is 0x12, which never matches 0x92, so the card
                    // is drawn again.
                    if (p3.skipping) {
                        p3.skipToGroupEnd()
                        return
                    }
                }
                val asset = items[p2]
                val modifier = SizeModifiers.fill(assetModifier)
                // The flags start from WallpaperAsset.stability shifted left by 3; a stability of
                // 0 leaves exactly 0x1006.
                AssetCards.clickableCard(
                    modifier,
                    asset,
                    asset in state.favorites,
                    owner,
                    AssetClickAction(owner, asset, 1),
                    p3,
                    (WallpaperAsset.stability shl 3) or 0x1006 or (effectiveP42 and 0xe and 0x70),
                    0
                )
            }
            else -> {
                Strings.decode("", "")
                val effectiveP4 = if (p4 and 0xe == 0) p4 or if (p3.changed(p1)) 4 else 2 else p4
                val effectiveP42 = if (p4 and 0x70 == 0) effectiveP4 or if (p3.changed(p2)) 32 else 16 else effectiveP4
                if (effectiveP42 and 0x2db == 0x92) {
                    if (p3.skipping) {
                        p3.skipToGroupEnd()
                        return
                    }
                }
                val asset = items[p2]
                val modifier = SizeModifiers.fill(assetModifier)
                AssetCards.clickableCard(
                    modifier,
                    asset,
                    asset in state.favorites,
                    owner,
                    AssetClickAction(owner, asset, 2),
                    p3,
                    (WallpaperAsset.stability shl 3) or 0x1006 or (effectiveP42 and 0xe and 0x70),
                    0
                )
            }
        }
    }
}
