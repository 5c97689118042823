/*
 * Draws one category card per lazy-list index and attaches a ReferrerConnectionTask that navigates
 * to that category when run. Only the index is checked for change. When it is unchanged and the
 * composer is skipping, the previous output is kept.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class CategoryItemLambda(
    private val flags: Int,
    private val host: NavController,
    private val owner: WallpaperViewModel,
    private val state: WallpaperUiState,
    private val items: List<Category>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val effectiveP4 = if (p4 and 0x70 == 0) p4 or if (p3.changed(p2)) 32 else 16 else p4
        if (effectiveP4 and 0x2d1 == 0x90 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            com.bumptech.glide.ComposeHelpers.composableSingletons
            // The flags keep the caller's bits 0x0e and 0x70, add 8 and 0x40, and move the index's
            // change bits up three places, so 0x20 becomes 0x100.
            com.bumptech.glide.RuntimeHelpers.categoryCard(
                owner,
                state,
                p2,
                items[p2],
                ReferrerConnectionTask(host, items, p2),
                p3,
                (flags and 0x70) or ((flags and 0xe) or 8 or 0x40) or (effectiveP4 shl 3 and 0x380) or 0
            )
        }
    }
}
