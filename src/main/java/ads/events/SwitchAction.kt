/*
 * Packs many small no-argument actions into one class: kind picks the behaviour, and first and
 * second hold captured values that each kind casts to its own types. invoke sends kinds 0, 1 and 4
 * to evaluate for a Boolean. It computes a value directly for kinds 2, 3 and 5, and passes every
 * other kind to execute, returning Unit. The execute kinds cover composition bookkeeping, drawing,
 * navigation, wallpaper setup and ad loader callbacks; a kind paired with values of the wrong type
 * fails at the cast.
 */
package ads.events

import app.ads.AdAdapter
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
import v0.Rect
import geometry.Offset
import gesture.FocusDirection
import graphics.Canvas
import holder.LayoutHolder
import input.FocusRequester
import input.InputTarget
import interstitial.InterstitialLoader
import interstitial.LoadedInterstitial
import kotlin.jvm.internal.Lambda
import material.DrawerCloseBlock
import app.material.ScaffoldState
import app.material.DrawerState
import app.material.DrawerValue
import material.ItemFilter
import material.ItemRegistry
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavController
import node.DrawParams
import node.NodeCoordinator
import owner.LayoutOwner
import app.util2.Preconditions
import app.ads2.PreloadedRewardedAd
import app.ads2.RewardedAdLoader
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import kotlinx.coroutines.CoroutineScope
import app.ui3.Routes
import app.ui3.WallpaperCategory
import app.ui3.Category
import app.ui3.OpenDrawerCoroutine
import app.ui3.WallpaperViewModel
import scroll.PositionInfo
import scroll.PositionSource
import support.BackgroundTask
import app.store.MmkvStore
import app.text.Strings
import vector.IdentityArraySet
import wallpaper.WallpaperFiles

/** A function object whose behaviour is chosen by [kind]; [first] and [second] are its captured values. */
class SwitchAction(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reorders the arguments so the state ends up in first.
     */
    constructor(second: Any?, first: MutableState<Any?>, kind: Int) : this(kind, first, second)

    /**
     * invoke calls evaluate only for kinds 0, 1 and 4, so the else branch runs as the drawer-close
     * action for kind 4.
     */
    fun evaluate(): Boolean = when (kind) {
        // This short-circuits: the function in second is called only when the state reads false.
        0 -> ((first as MutableState<*>).value as Boolean) || ((second as () -> Any?).invoke() as Boolean)
        1 -> {
            (second as FocusRequester).request(FocusDirection.Enter)
            BooleanStates.read(first as MutableState<Any?>)
        }
        else -> {
            val drawerState = first as DrawerState
            // The close coroutine is launched only when the drawer's anchored state accepts
            // Closed; true is returned either way.
            if (drawerState.anchoredState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                com.bumptech.glide.CommonHelpers.launch(second as CoroutineScope, null, 0, DrawerCloseBlock(drawerState, null), 3)
            }
            true
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> evaluate()
        1 -> evaluate()
        2 -> {
            val source = first as PositionSource
            // While the source is active, the result is one past the last known position, so a
            // last position of 4.0 gives 5.0; otherwise it is the source's current position.
            if (source.isActive()) (second as PositionInfo).lastPosition() + 1.0f else source.currentPosition
        }
        3 -> {
            // An existing bounds value is returned as is; otherwise the bounds span from the
            // origin over the holder's size, or stay null while the holder has no coordinates.
            var bounds = first as Rect?
            if (bounds == null) {
                val coordinates = (second as LayoutHolder).coordinates()
                bounds = if (coordinates != null) {
                    val size = com.bumptech.glide.CommonHelpers.toSize(coordinates.size())
                    com.bumptech.glide.ComposeHelpers.rect(Offset.ORIGIN, size)
                } else {
                    null
                }
            }
            bounds
        }
        4 -> evaluate()
        // Builds a new DrawerState from the initial value in first, with second as its function
        // argument.
        5 -> DrawerState(first as DrawerValue, second as (Any?) -> Any?)
        else -> {
            execute()
            Unit
        }
    }

    fun execute() {
        when (kind) {
            // Items are removed only when the registry has an owner. After removing the items
            // accepted by ItemFilter(1), its recompose scope is invalidated so the composition
            // runs again with the shorter list.
            6 -> {
                Preconditions.checkValue(first)
                val registry = second as ItemRegistry
                if (registry.owner != null) {
                    val items = registry.items
                    Preconditions.checkValue(first)
                    items.removeAll(ItemFilter(1))
                    val recomposeScope = registry.scope
                    if (recomposeScope != null) {
                        val scopeImpl = recomposeScope as RecomposeScopeImpl
                        scopeImpl.composition?.invalidate(scopeImpl, null)
                    }
                }
            }
            7 -> {
                Preconditions.checkValue(second)
                throw NullPointerException()
            }
            8 -> {
                val vector = first as IdentityArraySet
                val composition = second as ControlledComposition
                // Records every element of the set as written, so the composition can invalidate
                // whatever read each of them.
                for (i in 0 until vector.size) (composition as Composition).recordWrite(vector.get(i))
            }
            9 -> Internals.observe((first as LayoutOwner).observer, second as () -> Any?)
            // Stores the target's resolved value into the shared reference, where the caller reads
            // it after this runs.
            10 -> (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = (second as InputTarget).resolve()
            11 -> {
                // Rebuilds the draw cache: params are set and drawResult is cleared before the
                // builder runs, so the check below fails if the builder never produced a draw
                // result.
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
                val navigator: Navigator = first as androidx.navigation.compose.DialogNavigator
                // Pops the given back-stack entry from the dialog navigator's state.
                navigator.state().pop(second as NavBackStackEntry, false)
            }
            14 -> {
                // Starts BackgroundTask mode 2 on a new thread and sets the state at once, without
                // waiting for the thread.
                val context = second as Context
                Thread(BackgroundTask(context, 2)).start()
                (first as MutableState<Any?>).value = Strings.reveal("", "")
            }
            15 -> com.bumptech.glide.CommonHelpers.launch(first as CoroutineScope, null, 0, OpenDrawerCoroutine(second as ScaffoldState, null), 3)
            // The route is the category route, a slash and the category name, so a category named
            // Nature yields a path ending in /Nature.
            16 -> (first as NavController).navigate(Routes.category.route + "/" + (second as Category).name)
            // Only the pair's second element is used, as the newly selected category.
            17 -> (first as WallpaperViewModel).selection.set((second as Pair<*, *>).second as WallpaperCategory)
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
                // The path is saved before any check, so it is stored even when no picker is
                // opened.
                MmkvStore.open(WallpaperFiles.prefsName, true).putString(WallpaperFiles.pathKey, path)
                var applied = false
                // When the wallpaper is already applied no intent is launched and applied becomes
                // true; after launching a picker it stays false.
                if (WallpaperFiles.isApplied(activity)) {
                    applied = true
                } else {
                    // The first intent names the LivePaperService component; if building or
                    // launching it throws, a plainer intent without that extra is launched
                    // instead.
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
                // Publishes the outcome to the activity in both paths.
                activity.wallpaperApplied.update(applied)
            }
            19 -> AdjustAttributionReporter.report(first as AdjustAttribution, true, second as (Any?) -> Any?)
            20 -> {
                // Kinds 20 to 22 share one path: the MAX error text is wrapped in an AdError with
                // code 12008 and reported with 7 to the banner, MREC or native adapter.
                val loader: AdAdapter = first as MaxBannerAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            21 -> {
                val loader: AdAdapter = first as MaxMrecAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            22 -> {
                val loader: AdAdapter = first as MaxNativeAdapter
                val message = "onAdLoadedFail(), error = ${second as MaxError}"
                loader.report(7, AdError(12008, message))
            }
            23 -> {
                val loader: AdAdapter = first as InterstitialLoader
                // Unlike kinds 20 to 22, only the error's message goes into the text.
                val message = "onAdFailed(), msg = ${(second as MaxError).message}"
                loader.report(7, AdError(12008, message))
            }
            24 -> {
                val loaded = ArrayList<Any>()
                val loader = first as InterstitialLoader
                // The loader's ad is taken and cleared before delivery, so a second call delivers
                // an empty list rather than the same ad again.
                val ad = loader.ad
                loader.ad = null

                if (ad != null) {
                    Strings.decode("", "")
                    ad.isReady
                    val appContext = (second as Activity).applicationContext
                    // The ad is wrapped with the application context, not the activity, together
                    // with the loader's config.
                    loaded.add(LoadedInterstitial(appContext, loader.config, ad))
                }
                // deliver always runs, with an empty list when no ad was held.
                loader.deliver(loaded)
            }
            25 -> {
                val ad = first as PreloadedRewardedAd
                val reward = second as MaxReward?
                if (reward != null) {
                    // Nothing happens without a reward or a show callback; otherwise the callback
                    // receives the reward amount.
                    ad.showCallback?.onRewarded(reward.amount)
                }
            }
            26 -> {
                val loader: AdAdapter = first as RewardedAdLoader
                // The error may be null here, which gives the text msg = null.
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
