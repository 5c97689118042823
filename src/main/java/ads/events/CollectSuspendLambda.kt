/*
 * Suspending press handler that, when enabled, runs a PressHandler in a fresh coroutine scope with
 * the press position, interaction source and press state, so invoke returns only after the
 * handler's child coroutines finish.
 */
package ads.events

import geometry.Offset
import gesture.PressGestureScope
import interaction.InteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.coroutineScope

/** Handles a press at the given offset while [enabled] is set. */
class CollectSuspendLambda(
    val enabled: Boolean,
    val interactions: InteractionSource,
    val pressState: MutableState<Any?>,
    val pressConfig: State<*>,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (enabled) {
            coroutineScope(PressHandler(scope, offset.packed, interactions, pressState, pressConfig, null))
        }
    }
}
