package ads.events

import app.ads.AdAdapter as AdLoader
import app.ads.AdError
import ads.max.MaxBannerAdapter
import ads.max.MaxMrecAdapter
import ads.max.MaxNativeAdapter
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.attribution.AdjustAttributionReporter
import com.adjust.sdk.AdjustAttribution
import com.app.wall.zone.live.LivePaperService
import com.app.wall.zone.live.WallpaperAsset
import com.app.wall.zone.ui.preview.GalleryLiveActivity
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import draw.DrawCacheModifier
import v0.Rect as Bounds
import geometry.Offset as Point
import gesture.GestureDefaults
import graphics.Canvas
import holder.LayoutHolder
import input.InputRequester
import input.InputTarget
import interstitial.InterstitialLoader
import interstitial.LoadedInterstitial
import kotlin.jvm.internal.Lambda
import material.DrawerCloseBlock
import app.material.ScaffoldState as DrawerScaffold
import app.material.DrawerState
import app.material.DrawerValue
import material.ItemFilter
import material.ItemRegistry
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavController as RouteController
import node.DrawParams
import node.NodeCoordinator
import owner.LayoutOwner
import app.util2.Preconditions as StringUtils
import app.ads2.PreloadedRewardedAd
import app.ads2.RewardedAdLoader
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.RecomposeScopeImpl
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.ui3.Routes as Destinations
import app.ui3.WallpaperCategory as ScreenEntry
import app.ui3.Category as ScreenItem
import app.ui3.OpenSheetCoroutine as ScreenStartBlock
import app.ui3.WallpaperViewModel as ScreenViewModel
import scroll.PositionInfo
import scroll.PositionSource
import support.BackgroundTask
import app.store.MmkvStore as StoreFactory
import app.text.Strings
import vector.ItemVector
import wallpaper.WallpaperFiles

/** A function object whose behaviour is chosen by [kind]; [first] and [second] are its captured values. */
class SwitchAction(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    constructor(second: Any?, first: MutableValue<Any?>, kind: Int) : this(kind, first, second)

    fun evaluate(): Boolean = when (kind) {
        0 -> ((first as MutableValue<*>).value as Boolean) || ((second as () -> Any?).invoke() as Boolean)
        1 -> {
            (second as InputRequester).request(GestureDefaults.DEFAULT)
            BooleanStates.read(first as MutableValue<Any?>)
        }
        else -> {
            val drawerState = first as DrawerState
            if (drawerState.anchoredState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                com.bumptech.glide.f_2.e0(second as TaskScope, null, 0, DrawerCloseBlock(drawerState, null), 3)
            }
            true
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> evaluate()
        1 -> evaluate()
        2 -> {
            val source = first as PositionSource
            if (source.isActive()) (second as PositionInfo).lastPosition() + 1.0f else source.currentPosition
        }
        3 -> {
            var bounds = first as Bounds?
            if (bounds == null) {
                val coordinates = (second as LayoutHolder).coordinates()
                bounds = if (coordinates != null) {
                    val size = com.bumptech.glide.f_2.F0(coordinates.size())
                    com.bumptech.glide.d_2.g(Point.ORIGIN, size)
                } else {
                    null
                }
            }
            bounds
        }
        4 -> evaluate()
        5 -> DrawerState(first as DrawerValue, second as (Any?) -> Any?)
        else -> {
            execute()
            Unit
        }
    }

    fun execute() {
        when (kind) {
            6 -> {
                StringUtils.checkValue(first)
                val registry = second as ItemRegistry
                if (registry.owner != null) {
                    val items = registry.items
                    StringUtils.checkValue(first)
                    items.removeAll(ItemFilter(1))
                    val recomposeScope = registry.scope
                    if (recomposeScope != null) {
                        val scopeImpl = recomposeScope as RecomposeScopeImpl
                        scopeImpl.composition?.invalidate(scopeImpl, null)
                    }
                }
            }
            7 -> {
                StringUtils.checkValue(second)
                throw NullPointerException()
            }
            8 -> {
                val vector = first as ItemVector
                val composition = second as ControlledComposition
                for (i in 0 until vector.size) (composition as Composition).recordWrite(vector.get(i))
            }
            9 -> Internals.observe((first as LayoutOwner).observer, second as () -> Any?)
            10 -> (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = (second as InputTarget).resolve()
            11 -> {
                val modifier = first as DrawCacheModifier
                val params = second as DrawParams
                val cacheScope = modifier.cacheScope
                cacheScope.params = params
                cacheScope.drawResult = null
                modifier.onBuildDrawCache.invoke(cacheScope)
                check(cacheScope.drawResult != null) { "DrawResult not defined, did you forget to call onDraw?" }
            }
            12 -> (first as NodeCoordinator).draw(second as Canvas)
            13 -> {
                val navigator: Navigator = first as androidx.navigation.compose.i_2
                navigator.state().pop(second as BackStackEntry, false)
            }
            14 -> {
                val context = second as Context
                Thread(BackgroundTask(context, 2)).start()
                (first as MutableValue<Any?>).value = Strings.reveal("", "")
            }
            15 -> com.bumptech.glide.f_2.e0(first as TaskScope, null, 0, ScreenStartBlock(second as DrawerScaffold, null), 3)
            16 -> (first as RouteController).navigate(Destinations.category.route + "/" + (second as ScreenItem).name)
            17 -> (first as ScreenViewModel).selection.set((second as Pair<*, *>).second as ScreenEntry)
            18 -> {
                // Stores the wallpaper path, then opens the system picker unless the wallpaper is already applied.
                val activity = first as GalleryLiveActivity
                val asset = second as WallpaperAsset
                val file = WallpaperFiles.fileFor(asset)
                val path = file.path
                val launcher = activity.wallpaperLauncher
                Strings.decode("", "")
                Strings.reveal("", "")
                Strings.reveal("", "")
                StoreFactory.open(WallpaperFiles.prefsName, true).putString(WallpaperFiles.pathKey, path)
                var applied = false
                if (WallpaperFiles.isApplied(activity)) {
                    applied = true
                } else {
                    try {
                        val intent = Intent(Strings.decode("", ""))
                        val component = ComponentName(activity.packageName, LivePaperService::class.java.name)
                        intent.putExtra(Strings.decode("", ""), component)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        launcher.launch(Intent.createChooser(intent, Strings.decode("", "")))
                    } catch (e: Throwable) {
                        e.toString()
                        val intent = Intent(Strings.decode("", ""))
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        launcher.launch(Intent.createChooser(intent, Strings.decode("", "")))
                    }
                }
                activity.wallpaperApplied.update(applied)
            }
            19 -> AdjustAttributionReporter.report(first as AdjustAttribution, true, second as (Any?) -> Any?)
            20 -> {
                val loader: AdLoader = first as MaxBannerAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            21 -> {
                val loader: AdLoader = first as MaxMrecAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            22 -> {
                val loader: AdLoader = first as MaxNativeAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            23 -> {
                val loader: AdLoader = first as InterstitialLoader
                val message = "onAdFailed(), msg = ${(second as MaxError).message}"
                loader.report(7, AdError(12008, message))
            }
            24 -> {
                val loaded = ArrayList<Any>()
                val loader = first as InterstitialLoader
                val ad = loader.ad
                loader.ad = null

                if (ad != null) {
                    Strings.decode("", "")
                    ad.isReady
                    val appContext = (second as Activity).applicationContext
                    loaded.add(LoadedInterstitial(appContext, loader.config, ad))
                }
                loader.deliver(loaded)
            }
            25 -> {
                val ad = first as PreloadedRewardedAd
                val reward = second as MaxReward?
                if (reward != null) {
                    ad.showCallback?.onRewarded(reward.amount)
                }
            }
            26 -> {
                val loader: AdLoader = first as RewardedAdLoader
                val message = "onAdFailed(), msg = ${(second as MaxError?)?.message}"
                loader.report(7, AdError(12008, message))
            }
            else -> {
                val loaded = ArrayList<Any>()
                val loader = first as RewardedAdLoader
                val ad = loader.ad
                loader.ad = null

                if (ad != null) {
                    Strings.decode("", "")
                    ad.isReady
                    val appContext = (second as Activity).applicationContext
                    loaded.add(PreloadedRewardedAd(appContext, loader.config, ad))
                }
                loader.deliver(loaded)
            }
        }
    }
}
