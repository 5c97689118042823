/*
 * Robolectric tests of the numbered event lambdas. Each test builds one lambda by its type code
 * with real or stub arguments and invokes it once. It then checks the visible effect on Compose
 * state, focus, layout bounds, a drawer, recompose scopes, a draw cache or a navigation back
 * stack.
 */
package ads.events

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.material.DrawerState
import app.material.DrawerValue
import draw.DrawCacheModifier
import draw.CacheDrawScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLambdasTest {
    /**
     * Wraps a value in Compose mutable state typed as holding Any?, the type the lambdas read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(v: T) = mutableStateOf<Any?>(v) as MutableState<Any?>

    @Test fun composedModifiersAreRemembered() {
        val cb: (Any?) -> Any? = { it }
        val made = ArrayList<Modifier>()
        val composer = ComposerImpl { c, _ ->
            made.add(ComposedModifierFactory(0, cb).invoke(Modifier, c, 0)); made.add(ComposedModifierFactory(1, cb).invoke(Modifier, c, 0))
        }
        // Composing twice shows whether the factory's modifiers are remembered: the second pass
        // must return the same objects as the first.
        try { composer.compose(); composer.compose() } finally { composer.dispose() }
        assertSame(cb, (made[0] as CallbackModifier).callback); assertSame(made[0], made[2])
        assertSame((made[1] as DrawCacheModifier).cacheScope, (made[3] as DrawCacheModifier).cacheScope)
    }

    @Test fun tapInvokesCurrentClickWhenEnabled() {
        var clicks = 0
        val onClick = state({ clicks++ })
        // The enabled tap calls the click held in state and the disabled one does not, so exactly
        // one click is counted.
        AdInitLambda(true, onClick).invoke(geometry.Offset(0)); AdInitLambda(false, onClick).invoke(geometry.Offset(0))
        assertEquals(1, clicks)
    }

    @Test fun switchActions() {
        assertEquals(true, SwitchAction(0, state(false), { true }).invoke())
        val requester = input.FocusRequester()
        assertEquals(true, SwitchAction(1, state(true), requester).invoke()); assertEquals(7, requester.requested)
        // The packed size 3 by 4 (3 in the high 32 bits, 4 in the low) is expected back as a rect
        // from the origin to (3, 4).
        val bounds = SwitchAction(3, null, holder.LayoutHolder(holder.LayoutHolder.Coordinates((3L shl 32) or 4L))).invoke() as v0.Rect
        assertEquals(listOf(0f, 0f, 3f, 4f), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom))
        val drawer = DrawerState(DrawerValue.Open)
        SwitchAction(4, drawer, CoroutineScope(Dispatchers.Unconfined)).invoke(); assertEquals(DrawerValue.Closed, drawer.swipeableState.currentValue.value)

        val invalidated = ArrayList<Any?>()
        // Records writes and invalidations so the assertions can see which scopes and values each
        // action touched.
        val composition = object : androidx.compose.runtime.ControlledComposition {
            override fun recordWrite(value: Any?) { invalidated.add(value) }
            override fun invalidate(scope: RecomposeScopeImpl, instance: Any?) = invalidated.add(scope)
        }
        val scope = RecomposeScopeImpl().apply { this.composition = composition }
        val registry = material.ItemRegistry(Any(), mutableListOf("a", "b"), scope)
        // Removing by key clears the registry and invalidates its recompose scope exactly once.
        SwitchAction(6, "key", registry).invoke(); assertTrue(registry.items.isEmpty()); assertSame(scope, invalidated.single())
        SwitchAction(8, vector.IdentityArraySet(listOf("x", "y")), composition).invoke(); assertEquals(listOf(scope, "x", "y"), invalidated)
        val cache = DrawCacheModifier(CacheDrawScope()) { (it as CacheDrawScope).drawResult = "drawn" }
        SwitchAction(11, cache, node.DrawParams()).invoke(); assertEquals("drawn", cache.cacheScope.drawResult)
        // A draw block that never sets drawResult makes action 11 throw with the message checked
        // below.
        val e = assertThrows(IllegalStateException::class.java) { SwitchAction(11, DrawCacheModifier(CacheDrawScope()) { }, node.DrawParams()).invoke() }
        assertEquals("DrawResult not defined, did you forget to call onDraw?", e.message)
        val dialogs = androidx.navigation.compose.DialogNavigator(); val entry = NavBackStackEntry("d", null)
        // Action 13 pops the dialog entry off the navigator's back stack.
        dialogs.state().backStack.add(entry); SwitchAction(13, dialogs, entry).invoke(); assertTrue(dialogs.state().backStack.isEmpty())
    }
}
