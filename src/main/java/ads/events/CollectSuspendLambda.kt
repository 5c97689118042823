package ads.events

import geometry.Point
import gesture.PressScope
import interaction.InteractionSource
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableValue
import util.Scopes

/** Handles a press at the given offset while [enabled] is set. */
class CollectSuspendLambda(
    val enabled: Boolean,
    val interactions: InteractionSource,
    val pressState: MutableValue<Any?>,
    val pressConfig: ReadableValue<*>,
) : suspend (PressScope, Point) -> Unit {

    override suspend fun invoke(scope: PressScope, offset: Point) {
        if (enabled) {
            Scopes.runScoped(PressHandler(scope, offset.packedValue, interactions, pressState, pressConfig, null))
        }
    }
}
