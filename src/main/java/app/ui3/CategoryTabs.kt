/*
 * Shows the wallpapers of one category at a time. A table pairs eight drawables with the eight
 * categories, and a circular thumbnail marks its selected state by its border colour. The tab
 * content copies the view model's current category into local state, keeps it updated while the
 * lifecycle is at least started, and lays the matching list out in a two-column grid.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.SwitchingComposeLambda
import app.lifecycle.LifecycleCollect
import app.runtime.CollectIntoState
import com.wallpaper.hd4k.desktop.kksl.walls.R
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Pairs each drawable with a category, listed from FIRST to EIGHTH. Nothing in this file reads the
 * table.
 */
@JvmField
val wallpaperEntries = arrayOf(
    Pair(R.drawable.kg,       WallpaperCategory.FIRST),
    Pair(R.drawable.nylfsab,  WallpaperCategory.SECOND),
    Pair(R.drawable.gd,       WallpaperCategory.THIRD),
    Pair(R.drawable.ufgfihj,  WallpaperCategory.FOURTH),
    Pair(R.drawable.bdm,      WallpaperCategory.FIFTH),
    Pair(R.drawable.bk,       WallpaperCategory.SIXTH),
    Pair(R.drawable.xd,       WallpaperCategory.SEVENTH),
    Pair(R.drawable.ulyjwrg,  WallpaperCategory.EIGHTH),
)

@Composable
fun WallpaperThumbnail(
    resId: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    val painter = painterResource(resId)
    val size = 42.dp
    val shape = CircleShape
    val modifier = Modifier
        .size(size)
        .clip(shape)
        .border(1.dp, if (selected) w0.ColorConstants.White else Color(0xFF232323), shape)
    // A null content description means the image has no accessibility label. Clicks go through a
    // helper that wraps onClick.
    Image(painter, null, com.bumptech.glide.ComposeHelpers.clickable(modifier) { onClick() })
}

@Composable
fun TabContent(
    owner: WallpaperViewModel,
    state: WallpaperUiState
) {
    // The selection, observed as state (collected while the lifecycle is started).
    val lifecycle = (currentComposer.consume(AndroidCompositionLocals.LocalLifecycleOwner) as LifecycleOwner).lifecycle
    // Seeded with the view model's current value so the first frame already has a category, before
    // the effect has collected anything.
    val selection = remember { mutableStateOf<Any?>(owner.selection.value) }
    val collect = LifecycleCollect(lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext, owner.selection, null)
    // The effect restarts whenever the selection source or the lifecycle object changes.
    LaunchedEffect(owner.selection, lifecycle, block = CollectIntoState(collect, selection, null))
    // Picks the wallpaper list that belongs to the selected category.
    val assets = when ((selection.value as WallpaperCategory).ordinal) {
        0 -> state.firstCategoryWallpapers
        1 -> state.secondCategoryWallpapers
        2 -> state.thirdCategoryWallpapers
        3 -> state.fourthCategoryWallpapers
        4 -> state.fifthCategoryWallpapers
        5 -> state.sixthCategoryWallpapers
        6 -> state.seventhCategoryWallpapers
        7 -> state.eighthCategoryWallpapers
        else -> throw NoWhenBranchMatchedException()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The grid items come from a shared lambda that receives the chosen list, the full state,
        // the owner and variant 14.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            content = { SwitchingComposeLambda(assets, state, owner, 14).invoke(this) }
        )
    }
}
