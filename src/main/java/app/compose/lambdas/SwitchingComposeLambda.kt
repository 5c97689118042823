/*
 * Runs one of several behaviours chosen by caseIndex, each reading the receiver and the three
 * captured values with case-specific casts, so a capture of the wrong type fails with
 * ClassCastException when that case runs. invoke itself handles scroll consumption,
 * scroll-to-index, drawer semantics, navigation entry resolution, painter-state callbacks and
 * substitution, navigation routes and grid content. Cases 0, 1, 2 and 9 go to
 * createDisposableEffect, which does a setup step and returns a disposal result. Cases 12, 15 and
 * every index not listed in invoke go to handleFailure, which detaches a listener or hands back an
 * undelivered element.
 */
package app.compose.lambdas

import android.view.ViewTreeObserver
import channels.BufferedChannel
import channels.ChannelSymbols
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.text.Strings
import com.app.wall.zone.live.WallpaperAsset
import effects.DisposeAction
import foundation.IndexedAction
import androidx.activity.OnBackPressedCallback
import foundation.MapDisposable
import foundation.CategoryHeaderItem
import foundation.StateFlags
import gestures.ScrollNode
import gestures.ScrollScope
import imagestate.EmptyState
import imagestate.ErrorState
import imagestate.LoadingState
import imagestate.PainterState
import imagestate.SuccessState
import kotlin.jvm.internal.Lambda
import lazylist.ItemCounter
import lazylist.ListState
import handles.LazyLayoutPinnableItem
import lazylist.ScrollToIndexTask
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.material.DrawerState
import app.material.DrawerValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.Navigator
import app.util2.Preconditions
import painting.ImagePainter
import app.compose.ui.WallpaperScreenContent as RouteContent
import requests.NullRequestDataException
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.ui3.MixRoute
import screens.DividerItemKey
import screens.FixedContent
import screens.HeaderItemKey
import app.ui3.LazyItemMapper as ItemKeyLambda
import app.ui3.AssetRowLambda as ItemRowContent
import app.ui3.CategoryRoute
import app.ui3.FavouritesRoute
import app.ui3.WallpaperUiState
import screens.ScreenContent
import app.ui3.WallpaperViewModel as ScreenModel
import app.ui3.StartRoute
import semantics.AccessibilityAction
import semantics.SemanticsAccessors
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import sizing.PreDrawListener
import sizing.ViewSizeResolver
import support.SupportFunctions
import ui.NoContentType
import java.util.concurrent.CancellationException

/**
 * Any one-argument function fits this alias; the class itself implements it.
 */
private typealias BooleanCallback = Function1<Any?, Any?>
private typealias MutableValue = MutableState<Any?>
private typealias ObservableValue = State<Any?>

/**
 * Single-argument lambda whose behaviour is chosen by [caseIndex].
 */
class SwitchingComposeLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), BooleanCallback {
    // The receiver's type depends on the case: a disposable-effect scope, a number, a semantics
    // receiver, a back-stack entry, a painter state, a graph builder, a grid scope or a throwable.
    override fun invoke(receiver: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> return createDisposableEffect(receiver as DisposableEffectScope)
            1 -> return createDisposableEffect(receiver as DisposableEffectScope)
            2 -> return createDisposableEffect(receiver as DisposableEffectScope)
            3 -> {
                val floatValue = (receiver as Number).toFloat()

                // Reversed keeps the delta's sign, otherwise it is flipped; multiplying the
                // consumed amount by the same factor maps it back. For example, not reversed and
                // 10f calls scrollBy(-10f); if that returns -4f, consumed is 4f.
                val multiplier =
                    if ((firstCapture as ScrollNode).reversed) 1.0f else -1.0f

                val scaled = multiplier * floatValue

                val consumed = (secondCapture as ScrollScope).scrollBy(scaled) * multiplier

                // Consuming less than the whole delta, as 4 of 10 above, cancels the captured job
                // with a CancellationException carrying both numbers; full consumption returns
                // without cancelling.
                if (kotlin.math.abs(consumed) < kotlin.math.abs(floatValue)) {
                    val job = thirdCapture as Job
                    val cancellation = CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)")
                    // The cause is fixed as null, so any later initCause on this exception throws
                    // IllegalStateException.
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                return unit
            }
            4 -> {
                val index = (receiver as Number).toInt()
                val itemCounter = firstCapture as ItemCounter
                // Valid indices run from 0 to itemCount - 1; with five items, index 5 throws
                // IllegalArgumentException reading Can't scroll to index 5, it is out of bounds
                // [0, 5).
                val inBounds = index >= 0 && index < itemCounter.itemCount()

                if (!inBounds) {
                    val message = Preconditions.builder(
                        "Can't scroll to index ",
                        index,
                        ", it is out of bounds [0, "
                    ).append(itemCounter.itemCount()).append(')').toString()
                    throw IllegalArgumentException(message.toString())
                }
                // A ScrollToIndexTask for the captured list state is launched in the captured
                // scope, and true is returned right after launching.
                com.bumptech.glide.CommonHelpers.launch(secondCapture as CoroutineScope, null, 0, ScrollToIndexTask(thirdCapture as ListState, index, null), 3)
                return true
            }
            5 -> {
                val semantics = receiver as SemanticsReceiver
                val label = firstCapture as String
                val properties = SemanticsAccessors.properties
                // Sets the title property to the captured label through the third entry of
                // SemanticsAccessors.properties.
                SemanticsProperties.titleKey.setValue(semantics, properties[2], label)
                val drawerState = secondCapture as DrawerState
                // A dismiss action is added only while the drawer's current value is Open;
                // otherwise only the title is set.
                if (drawerState.swipeableState.currentValue.value as DrawerValue == DrawerValue.Open) {
                    val dismiss = IndexedAction(4, drawerState, thirdCapture as CoroutineScope)
                    val actionKey = SemanticsActions.dismiss
                    val action = AccessibilityAction(null, dismiss)
                    (semantics as SemanticsConfig).set(actionKey, action)
                }
                return unit
            }
            8 -> {
                // Maps the entry onto the destination the navigator resolves for it
                val backStackEntry = receiver as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var result: NavBackStackEntry? = null
                if (destination != null) {
                    val navigator = firstCapture as Navigator
                    backStackEntry.arguments
                    Preconditions.consume(thirdCapture)
                    val resolved = navigator.resolve(destination)
                    if (resolved != null) {
                        // A null destination or a null resolution returns null; a resolution equal
                        // to the entry's own destination returns the entry itself; any other
                        // destination yields a new entry from the navigator state with the
                        // resolved destination's merged arguments.
                        result = if (resolved == destination) {
                            backStackEntry
                        } else {
                            navigator.state().createEntry(resolved, resolved.mergeArguments(backStackEntry.arguments))
                        }
                    }
                }
                return result
            }
            9 -> return createDisposableEffect(receiver as DisposableEffectScope)
            10 -> {
                // Calls the captured loading, success or error callback for the matching state; a
                // null callback is skipped, and an EmptyState or a null state triggers none of
                // them.
                val state = receiver as PainterState?
                if (state is LoadingState) {
                    val onLoading = firstCapture as BooleanCallback?
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is SuccessState) {
                    val onSuccess = secondCapture as BooleanCallback?
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is ErrorState) {
                    val onError = thirdCapture as BooleanCallback?
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else {
                    val isEmpty = state is EmptyState
                }
                return unit
            }
            11 -> {
                // Swaps in a captured painter: loading takes the placeholder, an error caused by
                // NullRequestDataException takes the fallback, any other error takes the error
                // painter, each keeping the original result. Success, empty and null states, and
                // any state whose matching capture is null, come back unchanged.
                var state = receiver as PainterState?
                if (state is LoadingState) {
                    val placeholder = firstCapture as ImagePainter?
                    if (placeholder != null) {
                        state = LoadingState(placeholder)
                    }
                } else if (state is ErrorState) {
                    val result = state.result
                    if (result.throwable is NullRequestDataException) {
                        val fallback = secondCapture as ImagePainter?
                        if (fallback != null) {
                            state = ErrorState(fallback, result)
                        }
                    } else {
                        val error = thirdCapture as ImagePainter?
                        if (error != null) {
                            state = ErrorState(error, result)
                        }
                    }
                }
                return state
            }
            12 -> {
                handleFailure(receiver as Throwable?)
                return unit
            }
            13 -> {
                val builder = receiver as NavGraphBuilder
                val model = firstCapture as ScreenModel
                val screenState = secondCapture as ObservableValue
                // Registers five routes in this order: start, category with a name path argument,
                // the route whose path comes from Strings.decode showing RouteContent with the
                // captured NavController, favourites and mix. ScreenContent variants 0 to 3 share
                // the same model and observed state.
                SupportFunctions.addComposable(builder, StartRoute.INSTANCE.route,
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(943904041, ScreenContent(model, screenState, 0), true))
                SupportFunctions.addComposable(builder, Preconditions.concat(CategoryRoute.INSTANCE.route, "/{name}"),
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(1278253920, ScreenContent(model, screenState, 1), true))
                SupportFunctions.addComposable(builder, Strings.decode("", ""),
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(9583841, RouteContent(thirdCapture as NavController, 5), true))
                SupportFunctions.addComposable(builder, FavouritesRoute.INSTANCE.route,
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(-1259086238, ScreenContent(model, screenState, 2), true))
                SupportFunctions.addComposable(builder, MixRoute.INSTANCE.route,
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(1767210979, ScreenContent(model, screenState, 3), true))
                return unit
            }
            14 -> {
                val listScope = receiver as LazyGridScope
                val actions = secondCapture as WallpaperUiState
                val model = thirdCapture as ScreenModel
                // Grid content is a header built from the UI state and model, a fixed divider,
                // then one row per asset; an empty asset list leaves only the header and divider.
                listScope.item(HeaderItemKey.INSTANCE, null, null,
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(1590730674, CategoryHeaderItem(8, actions, model), true))
                listScope.item(DividerItemKey.INSTANCE, null, null, FixedContent.instance)
                @Suppress("UNCHECKED_CAST") val list = firstCapture as List<WallpaperAsset>
                val contentType = NoContentType.INSTANCE
                // The item count comes from list.size, and the same list goes to the key mapper
                // and to every row's content.
                listScope.items(list.size, null, null, ItemKeyLambda(contentType, list, 4),
                    com.bumptech.glide.ComposeHelpers.composableLambdaInstance(699646206, ItemRowContent(list, actions, model, 1), true))
                return unit
            }
            15 -> {
                handleFailure(receiver as Throwable?)
                return unit
            }
            else -> {
                handleFailure(receiver as Throwable?)
                return unit
            }
        }
    }

    // Only cases 0, 1, 2 and 9 reach this method, so its else branch serves case 9.
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (caseIndex) {
            0 -> {
                val dispatcher = firstCapture as androidx.activity.OnBackPressedDispatcher
                val owner = secondCapture as androidx.lifecycle.LifecycleOwner
                val callback = thirdCapture as OnBackPressedCallback
                // The callback is registered against the owner's lifecycle, and the returned
                // DisposeResult holds that same callback.
                dispatcher.addCallback(owner, callback)
                DisposeResult(callback, 0)
            }
            1 -> {
                MapDisposable(firstCapture as MutableValue, secondCapture as Map<*, *>, thirdCapture as SaveableStateHolder, 0)
            }
            2 -> {
                // While the flag state is true, the item is pinned if present and stored, even
                // when null, in the pinned state; the result always wraps that pinned state.
                if (StateFlags.isTrue(secondCapture as MutableValue)) {
                    val pinnedState = thirdCapture as MutableValue
                    val item = firstCapture as LazyLayoutPinnableItem?
                    if (item != null) {
                        item.pin()
                    }
                    pinnedState.value = item
                }
                DisposeResult(thirdCapture as MutableValue, 2)
            }
            else -> {
                val pending = firstCapture as MutableValue
                // pending must hold a Boolean. When true, every entry in the observed list is
                // marked complete on the navigator state, and pending is set to false only after
                // all of them, so an exception part way leaves it true.
                if (pending.value as Boolean) {
                    val entries = (secondCapture as ObservableValue).value as List<*>
                    val navigator: Navigator = thirdCapture as androidx.navigation.compose.ComposeNavigator
                    for (entry in entries) {
                        navigator.state().complete(entry as NavBackStackEntry)
                    }
                    pending.value = false
                }
                // Returned whether or not any entries were completed.
                DisposeAction(7, secondCapture as ObservableValue, thirdCapture as androidx.navigation.compose.ComposeNavigator)
            }
        }
    }

    fun handleFailure(throwable: Throwable?) {
        when (caseIndex) {
            12 -> {
                val sizeResolver = firstCapture as ViewSizeResolver
                val viewTreeObserver = secondCapture as ViewTreeObserver
                val listener = thirdCapture as PreDrawListener
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so a dead observer is replaced by the view's current one.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    sizeResolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            15 -> {
                // The empty marker means there is no element to hand back; any other element goes
                // to the channel's onUndeliveredElement, and a channel without one throws
                // NullPointerException at the !!.
                if (firstCapture !== ChannelSymbols.emptyMarker) {
                    val onUndeliveredElement = (secondCapture as BufferedChannel).onUndeliveredElement
                    Preconditions.consume(thirdCapture)
                    onUndeliveredElement!!.invoke(firstCapture)
                }
            }
            else -> {
                val handler = firstCapture as BooleanCallback
                val executionContext = thirdCapture as CoroutineContext
                // Calls the handler on secondCapture through the catching helper; a returned
                // exception is passed to handleException with the captured context rather than
                // thrown here.
                val failure = com.bumptech.glide.CommonHelpers.callUndeliveredElementCatchingException(handler, secondCapture, null)
                if (failure != null) {
                    SupportFunctions.handleException(executionContext, failure)
                }
            }
        }
    }
}
