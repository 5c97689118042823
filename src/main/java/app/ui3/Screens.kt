package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.compose.ui.WallpaperScreenContent
import app.lifecycle.LifecycleCollect
import app.runtime.CollectIntoState
import app.text.Strings
import com.app.wall.zone.live.WallpaperAsset
import kotlin.coroutines.EmptyCoroutineContext
import nav.RouteTarget

/** The wallpaper screens, shown by the routes of the host's NavHost; each reads the NavController the host provides. */
object Screens {
    private fun navController(composer: Composer) = composer.consume(HostScreen.localNavController) as NavController

    private fun grid(title: String?, assets: List<WallpaperAsset>, owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer) = Column {
        // A tapped wallpaper opens the detail route, whose entry carries it as the argument the detail reads.
        (owner.openedWallpaper.value as WallpaperAsset?)?.let {
            owner.openedWallpaper.value = null
            navController(composer).navigate(Strings.decode("", ""))
            navController(composer).currentBackStackEntry!!.arguments!!.putParcelable(Strings.resolveKey("", ""), it)
        }
        title?.let { Text(it) }
        LazyVerticalGrid(GridCells.Fixed(2), content = AssetListLambda(assets, state, owner, 0, 0))
    }

    /** The start screen: the categories, a tap opens the category's screen. */
    @JvmStatic fun main(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) =
        LazyColumn(content = CategoryListLambda(0, navController(composer), owner, state, state.categories))

    /** One category's card: its image and its name. */
    @JvmStatic fun categoryCard(owner: WallpaperViewModel, state: WallpaperUiState, index: Int, category: Category, onClick: () -> Unit, composer: Composer, changed: Int) =
        Box(Modifier.clickable(onClick = onClick)) {
            Image(painterResource(category.imageId), null)
            Text((composer.consume(AndroidCompositionLocals.LocalContext) as android.content.Context).getString(category.localNameId))
        }

    /** A category's screen: its name and its wallpapers, built-in and remote. */
    @JvmStatic fun category(name: String, owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) =
        grid(name, (state.allWallpapers + state.remoteWallpapers).filter { it.category == name }, owner, state, composer)

    /** The favourites. */
    @JvmStatic fun favourites(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) =
        grid(null, state.favorites, owner, state, composer)

    /** The day's mix of wallpapers. */
    @JvmStatic fun mixed(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) =
        grid(null, state.mixedWallpapers, owner, state, composer)

    /** Every wallpaper, in the day's order. */
    @JvmStatic fun all(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) =
        grid(null, state.allWallpapers, owner, state, composer)

    /** The live-wallpaper gallery: every wallpaper, built-in and remote; a tapped one is handed to [choose]. */
    @JvmStatic fun gallery(owner: WallpaperViewModel, choose: (WallpaperAsset) -> Unit, composer: Composer, changed: Int) {
        // The view model's state, observed as HostScreen observes it (collected while the lifecycle is started).
        val lifecycle = (composer.consume(AndroidCompositionLocals.LocalLifecycleOwner) as LifecycleOwner).lifecycle
        val uiState = remember { mutableStateOf<Any?>(owner.uiState.value) }
        val collect = LifecycleCollect(lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext, owner.uiState, null)
        LaunchedEffect(owner.uiState, lifecycle, block = CollectIntoState(collect, uiState, null))
        val state = uiState.value as WallpaperUiState
        (owner.openedWallpaper.value as WallpaperAsset?)?.let {
            owner.openedWallpaper.value = null
            choose(it)
        }
        grid(null, state.allWallpapers + state.remoteWallpapers, owner, state, composer)
    }

    /** The category tabs: the selected category's grid. */
    @JvmStatic fun overview(owner: WallpaperViewModel, state: WallpaperUiState, composer: Composer, changed: Int) = TabContent(owner, state)

    /** A wallpaper's detail: its image, and the bar whose buttons set it as the home or the lock screen wallpaper. */
    @JvmStatic fun detail(controller: NavController, asset: WallpaperAsset?, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals.LocalContext) as android.content.Context
        val bitmap = remember { mutableStateOf<android.graphics.Bitmap?>(null) }
        val loading = remember { mutableStateOf(true) }
        if (asset != null && asset.url.isEmpty() && bitmap.value == null) {
            ImageLoadCallback(loading, bitmap).onSuccess(context.getDrawable(asset.id.toInt()))
        }
        LazyColumn {
            if (asset != null && asset.url.isEmpty()) item { _, _, _ -> Image(painterResource(asset.id.toInt()), asset.category) }
            item(content = WallpaperScreenContent(RouteTarget(BitmapCheckAction(context, null, bitmap, loading, 0), BitmapCheckAction(context, null, bitmap, loading, 1)), 6))
        }
    }
}
