/*
 * Fills a lazy grid with one cell per asset and passes no keys and no spans. Kind 0 gives a
 * constant null content type and the full-cell cards of AssetItemLambda kind 0. Any other kind
 * maps each item through LazyItemMapper to a null content type and uses the 118-sized cards of
 * kind 1.
 */
package app.ui3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.app.wall.zone.live.WallpaperAsset
import kotlin.jvm.internal.Lambda

class AssetListLambda(
    private val items: List<WallpaperAsset>,
    private val state: WallpaperUiState,
    private val owner: WallpaperViewModel,
    private val selectedIndex: Int,
    private val kind: Int
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        when (kind) {
            0 -> {
                p1.items(
                    items.size,
                    null,
                    null,
                    { null },
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(797601839, AssetItemLambda(items, state, owner, selectedIndex, 0), true)
                )
            }
            else -> {
                p1.items(
                    items.size,
                    null,
                    null,
                    LazyItemMapper({ null }, items, 0),
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(699646206, AssetItemLambda(items, state, owner, selectedIndex, 1), true)
                )
            }
        }
    }
}
