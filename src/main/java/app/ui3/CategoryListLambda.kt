/*
 * Adds one lazy-list item per entry of state.categories, each drawn by CategoryItemLambda with a
 * null content type. items is indexed up to that same count, so it must hold at least
 * state.categories.size entries or a card lookup throws.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class CategoryListLambda(
    private val flags: Int,
    private val host: NavController,
    private val owner: WallpaperViewModel,
    private val state: WallpaperUiState,
    private val items: List<Category>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.items(
            state.categories.size,
            null,
            { null },
            com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-489358399, CategoryItemLambda(flags, host, owner, state, items), true)
        )
    }
}
