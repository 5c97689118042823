package ads.events

import geometry.Offset as Point
import gesture.PressGestureScope
import interaction.InteractionSource
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableValue
import kotlinx.coroutines.coroutineScope

/** Handles a press at the given offset while [enabled] is set. */
class CollectSuspendLambda(
    val enabled: Boolean,
    val interactions: InteractionSource,
    val pressState: MutableValue<Any?>,
    val pressConfig: ReadableValue<*>,
) : suspend (PressGestureScope, Point) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Point) {
        if (enabled) {
            coroutineScope(PressHandler(scope, offset.packed, interactions, pressState, pressConfig, null))
        }
    }
}
