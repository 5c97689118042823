/*
 * Exercises Compose-related lambda classes directly: SwitchingComposeLambda (imported as SCL),
 * MultiLambda, GraphicsAlphaLambda and ConditionalEffectLambda take a trailing int that picks the
 * behaviour one instance runs, so one class covers back-press registration, item pinning,
 * scrolling, channel failure handling, drawer semantics, navigation and image states. Effect
 * lambdas return a DisposeResult whose dispose undoes what invoke set up, and the tests check
 * state before and after. Only one test runs a composition; the rest call invoke themselves, with
 * coroutine work on Dispatchers.Unconfined so results can be checked right after each call.
 */
package app.compose

import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.compose.lambdas.DisposeResult
import app.compose.lambdas.BackPressedCallback
import app.compose.lambdas.StaticFactoryLambda
import app.compose.lambdas.SwitchingComposeLambda as SCL
import app.compose.ui.ConditionalEffectLambda
import app.compose.ui.DeferredComposable
import app.compose.ui.GraphicsAlphaLambda
import app.compose.ui.MultiLambda
import app.material.DrawerState
import app.material.DrawerValue
import imagestate.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lazylist.LazyListState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import painting.ImagePainter
import semantics.*
import subcompose.*

@RunWith(RobolectricTestRunner::class)
class ComposeInternalsTest {
    private val scope = DisposableEffectScope()
    private val unconfined = CoroutineScope(Dispatchers.Unconfined)

    @Test fun effectsAndTheirDisposal() {
        // createUnsafe builds a LifecycleRegistry without main-thread checks, so the test can make
        // an owner directly.
        val owner = object : LifecycleOwner { override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this) }
        val dispatcher = androidx.activity.OnBackPressedDispatcher()
        var backs = 0
        // The state's value is the lambda run on each back press; true makes the callback enabled.
        val back = BackPressedCallback(mutableStateOf<Any?>({ backs++ }), true)
        val registration = SCL(dispatcher, owner, back, 0).invoke(scope) as DisposeResult
        // While registered the dispatcher reports the press as handled; after dispose it does not,
        // so backs is 1.
        assertTrue(dispatcher.onBackPressed()); registration.dispose(); assertFalse(dispatcher.onBackPressed()); assertEquals(1, backs)

        val item = handles.LazyLayoutPinnableItem(); val pinned = mutableStateOf<Any?>(null)
        // Selector 2 with a true state pins the item and stores it in pinned; dispose unpins it
        // and clears the state.
        val pin = SCL(item, mutableStateOf<Any?>(true), pinned, 2).invoke(scope) as DisposeResult
        assertSame(item, pinned.value); assertEquals(1, item.count())
        pin.dispose(); assertNull(pinned.value); assertEquals(0, item.count())

        val motion = motion.Motion("a", "b")
        // Selector 0 returns true when given "b", the second value of the Motion.
        assertEquals(true, ConditionalEffectLambda(motion, 0).invoke("b"))
        (ConditionalEffectLambda(motion, 1).invoke(null) as DisposeResult).dispose()
        // After dispose of selector 1 the motion stands at "b" and no longer runs.
        assertEquals("b", motion.current()); assertEquals(false, motion.state.running.value)

        val root = LayoutNode("root").apply { children.add(LayoutNode("slot")) }
        // One slot node and a reusable count of 2 give dispose something to remove.
        val slots = LayoutNodeSubcompositionsState(root).apply { nodeStates[root.children[0]] = SlotNode(ComposerImpl { _, _ -> }); reusableCount = 2 }
        (GraphicsAlphaLambda(mutableStateOf(SubcomposeLayoutState(slots)), 2).invoke(null) as DisposeResult).dispose()
        // Dispose removes the child, the node states and the reusable count, and leaves batching
        // off.
        assertTrue(root.children.isEmpty() && slots.nodeStates.isEmpty() && slots.reusableCount == 0 && !root.batching)

    }

    @Test fun graphicsAlphaAndDeferredComposables() {
        val layer = object : graphics.LayerScope { override var alpha = 0f }
        // Selector 0 copies the Double state into the layer's Float alpha, 0.5 to 0.5f.
        GraphicsAlphaLambda(mutableStateOf(0.5), 0).invoke(layer); assertEquals(0.5f, layer.alpha)
        var got: Any? = null
        val composer = ComposerImpl { c, _ ->
            DeferredComposable(StaticFactoryLambda.colorScheme.invoke(), StaticFactoryLambda.material3State.invoke(), StaticFactoryLambda.material3Defaults.invoke(), { _: Any?, _: Any? -> got = "t" }, 0, 0, 2).invoke(c, 0)
            // The content lambda emits a node, which must land under the layout node this
            // composable creates.
            DeferredComposable(lazylayout.MutableVector(), Modifier, node.MeasurePolicy.Named("box"), { _: Any?, _: Any? -> (c as ComposerImpl).emit(LayoutNode("inner"), null) }, 0, 0, 1).invoke(c, 0)
        }
        // dispose runs in finally so the composer is released even if composition throws.
        try { composer.compose() } finally { composer.dispose() }
        // got shows the first composable ran its content; the single child of the single root
        // child is the emitted "inner" node.
        assertEquals("t", got); assertEquals("inner", composer.root.children.single().children.single().kind)
    }

    @Test fun scrollingAndLazyLists() {
        val job = Job()
        // The scope consumes half the delta with the opposite sign (10 gives -5); the job ends
        // cancelled.
        SCL(gestures.ScrollNode(false), gestures.ScrollScope { -it / 2 }, job, 3).invoke(10f)
        assertTrue(job.isCancelled)
        val backwards = Job()
        // Same with -10 giving 5: the job is cancelled here too.
        SCL(gestures.ScrollNode(false), gestures.ScrollScope { it / 2 }, backwards, 3).invoke(-10f)
        assertTrue(backwards.isCancelled)
        val list = lazylist.ListState()
        // Selector 4 scrolls to index 4 of 5 items, returns true and sets firstVisibleItemIndex.
        assertEquals(true, SCL(lazylist.ItemCounter { 5 }, unconfined, list, 4).invoke(4)); assertEquals(4, list.firstVisibleItemIndex)
        // Index 5 equals the count, outside the half-open range the message shows.
        val e = assertThrows(IllegalArgumentException::class.java) { SCL(lazylist.ItemCounter { 5 }, unconfined, list, 4).invoke(5) }
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", e.message)

        val slider = scrolling.ScrollState(10, 12)
        // From position 10 a delta of 1.4 moves to 11 and the whole 1.4 is reported as consumed.
        assertEquals(1.4f, MultiLambda(slider, 2).invoke(1.4f)); assertEquals(11, slider.position.value)
        // From 11 only 1.0 fits below 12, so 1.0 is returned and the position stops at 12.
        assertEquals(1.0f, MultiLambda(slider, 2).invoke(5f) as Float, 1e-5f); assertEquals(12, slider.position.value)

        val prefetched = ArrayList<Int>()
        val layout = LazyListState.LayoutInfo(listOf(LazyListState.Item(3), LazyListState.Item(4)), 10)
        val scroll = LazyListState(mutableStateOf(layout), object : LazyListState.Prefetcher {
            override fun launchScrollTo(index: Int, constraints: Long) = object : lazylayout.PrefetchHandle { override fun cancel() {} }.also { prefetched.add(index) }
        }, units.PackedConstraints(0))
        // With no remeasurement hook the delta is reported as consumed and nothing is prefetched.
        assertEquals(0.3f, MultiLambda(scroll, 9).invoke(0.3f)); assertTrue(prefetched.isEmpty())
        scroll.hook.value = object : LazyListState.Remeasurement { override fun remeasure() { scroll.pendingScroll = 1.5f } }
        // The hook leaves 1.5 of scroll pending, so -2.3 is reported as -2.3 + 1.5 = -0.8.
        assertEquals(-0.8f, MultiLambda(scroll, 9).invoke(-2.3f) as Float, 1e-5f)
        // Index 2 is the item just before the first visible item 3; pendingScroll is cleared after
        // use.
        assertEquals(listOf(2), prefetched); assertEquals(0f, scroll.pendingScroll)
        // Selector 13 returns the position of "b" in the vector, 1.
        assertEquals(1, MultiLambda(lazylayout.MutableVector(mutableListOf("a", "b")), 13).invoke("b"))
    }

    @Test fun undeliveredChannelElementGoesToItsHandler() {
        val undelivered = ArrayList<Any?>()
        // Selector 15 hands the element to the channel's undelivered-element handler.
        SCL("element", channels.BufferedChannel { undelivered.add(it) }, Dispatchers.Unconfined, 15).handleFailure(null)
        // The empty marker is not a real element, so the handler is not called and the list holds
        // only "element".
        SCL(channels.ChannelSymbols.emptyMarker, channels.BufferedChannel { undelivered.add(it) }, Dispatchers.Unconfined, 15).handleFailure(null)
        assertEquals(listOf<Any?>("element"), undelivered)
    }

    @Test fun drawerSemanticsAndBackStack() {
        val config = SemanticsConfig()
        val drawer = DrawerState(DrawerValue.Open)
        // Selector 5 writes the title and a dismiss action into the semantics config.
        SCL("Menu", drawer, unconfined, 5).invoke(config)
        assertEquals("Menu", config.values[SemanticsProperties.titleKey])
        (config.values[SemanticsActions.dismiss] as AccessibilityAction).action!!.invoke()
        // Running dismiss closes the drawer at once because the scope is unconfined.
        assertEquals(DrawerValue.Closed, drawer.swipeableState.currentValue.value)

        val entry = NavBackStackEntry("home", null)
        // When the navigator resolves to the same destination, selector 8 returns the entry
        // unchanged.
        assertSame(entry, SCL(androidx.navigation.compose.ComposeNavigator(), null, null, 8).invoke(entry))
        val moved = object : androidx.navigation.Navigator() { override fun resolve(destination: NavDestination) = NavDestination("other") }
        // A navigator resolving elsewhere yields a new entry whose route is "other".
        assertEquals("other", (SCL(moved, null, null, 8).invoke(entry) as NavBackStackEntry).route)
        val nav = androidx.navigation.compose.ComposeNavigator().apply { state().transitionsInProgress.add(entry) }
        val pending = mutableStateOf<Any?>(true)
        // Selector 9 sets pending to false and ends the transitions of the listed entries.
        SCL(pending, mutableStateOf<Any?>(listOf(entry)), nav, 9).invoke(scope)
        assertEquals(false, pending.value); assertTrue(nav.state().transitionsInProgress.isEmpty())
    }

    @Test fun asyncImageStates() {
        val seen = ArrayList<Any?>()
        val success = SuccessState(ImagePainter(1))
        // Selector 10 passes the state to the callback once.
        SCL(null, { s: Any? -> seen.add(s) }, null, 10).invoke(success); assertEquals(listOf(success), seen)
        val placeholder = ImagePainter(2); val fallback = ImagePainter(3); val error = ImagePainter(4)
        // Selector 11 maps loading to the placeholder, an error caused by NullRequestDataException
        // to the fallback and any other error to the error painter.
        val map = SCL(placeholder, fallback, error, 11)
        assertSame(placeholder, (map.invoke(LoadingState(null)) as PainterState).painter)
        assertSame(fallback, (map.invoke(ErrorState(null, requests.ErrorResult(requests.NullRequestDataException()))) as PainterState).painter)
        assertSame(error, (map.invoke(ErrorState(null, requests.ErrorResult(RuntimeException()))) as PainterState).painter)
        val view = View(RuntimeEnvironment.getApplication())
        var draws = 0
        val listener = sizing.PreDrawListener { draws++ }
        view.viewTreeObserver.addOnPreDrawListener(listener)
        // Selector 12 removes the pre-draw listener, so the dispatch below no longer reaches it.
        SCL(sizing.ViewSizeResolver(view), view.viewTreeObserver, listener, 12).invoke(null)
        view.viewTreeObserver.dispatchOnPreDraw(); assertEquals(0, draws)
    }
}
