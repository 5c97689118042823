/*
 * Draws one wallpaper card for each lazy-grid cell, picking one of three layouts by kind. Kind 0
 * draws a full-cell card whose action gets the asset's list position. Kind 1 draws a card sized
 * 118, and any other kind draws a full-cell card with an AssetClickAction. Each branch merges the
 * caller's changed bits with the composer's own check of its inputs. If Compose can reuse the last
 * result, the branch returns early; otherwise it reads assets[p2], checks it against
 * state.favorites and calls AssetCards.
 */
package app.ui3

import actions.IndexedClickAction
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.AssetCards
import com.app.wall.zone.live.WallpaperAsset
import kotlin.jvm.internal.Lambda
import layout.SizeModifiers
import app.text.Strings

/**
 * kind is fixed when the object is built and picks the branch. selectedIndex only feeds the bit
 * flags passed to AssetCards.
 */
class AssetItemLambda(
    private val assets: List<WallpaperAsset>,
    private val state: WallpaperUiState,
    private val owner: WallpaperViewModel,
    private val selectedIndex: Int,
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
                // If the caller left the index bits (0x70) unset, the composer compares p2 with
                // its last value and records 32 if it changed or 16 if it did not. Example: p4 =
                // 0x80 with an unchanged index gives 0x90, which passes the skip test below.
                val effectiveP4 = if (p4 and 0x70 == 0) p4 or if (p3.changed(p2)) 32 else 16 else p4
                // inputs unchanged: keep the previous composition
                if (effectiveP4 and 0x2d1 == 0x90) {
                    if (p3.skipping) {
                        p3.skipToGroupEnd()
                        return
                    }
                }
                val asset = assets[p2]
                indexedCard(
                    SizeModifiers.fill(assetModifier),
                    asset,
                    assets[p2] in state.favorites,
                    p3
                )
            }
            1 -> {
                Strings.decode("", "")
                // The scope p1 gets the same merge in bits 0x0e, recording 4 or 2. With p4 = 0x80
                // and both inputs unchanged the result is 0x92, which matches the test.
                val effectiveP4 = if (p4 and 0xe == 0) p4 or if (p3.changed(p1)) 4 else 2 else p4
                val effectiveP42 = if (p4 and 0x70 == 0) effectiveP4 or if (p3.changed(p2)) 32 else 16 else effectiveP4
                if (effectiveP42 and 0x2db == 0x92) {
                    if (p3.skipping) {
                        p3.skipToGroupEnd()
                        return
                    }
                }
                val asset = assets[p2]
                val modifier = SizeModifiers.withSize(assetModifier, 118)
                // Only bits 1 to 3 of selectedIndex survive the shift and mask. For selectedIndex
                // 3, the shift gives 0x600, the mask leaves 0x400, and the flags become 0x1446.
                AssetCards.card(
                    modifier,
                    asset,
                    asset in state.favorites,
                    owner,
                    p3,
                    ((selectedIndex shl 9) and 0x1c00) or 0x1046,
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
                val asset = assets[p2]
                AssetCards.clickableCard(
                    SizeModifiers.fill(assetModifier),
                    asset,
                    asset in state.favorites,
                    owner,
                    AssetClickAction(owner, asset, 0),
                    p3,
                    ((selectedIndex shl 9) and 0x1c00) or 0x1046,
                    0
                )
            }
        }
    }

    /**
     * The position comes from indexOf, not the grid index, so if assets holds duplicates the
     * action gets the first matching position. Here the shift is 6, so bits 4 to 6 of
     * selectedIndex reach the mask; 16 gives 0x1446.
     */
    private fun indexedCard(
        modifier: Modifier,
        asset: WallpaperAsset,
        favorite: Boolean,
        composer: Composer
    ) {
        AssetCards.clickableCard(
            modifier,
            asset,
            favorite,
            owner,
            IndexedClickAction(owner, assets, assets.indexOf(asset), 4),
            composer,
            ((selectedIndex shl 6) and 0x1c00) or 0x1046,
            0
        )
    }
}
