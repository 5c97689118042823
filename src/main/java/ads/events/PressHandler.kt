package ads.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import gesture.PressGestureScope
import interaction.InteractionSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clickable's press handling: emits a press at [offset], waits for its end, then emits its release or cancel. */
class PressHandler(
    private val scope: PressGestureScope,
    private val offset: Long,
    private val source: InteractionSource,
    private val pressState: MutableState<Any?>,
    private val delayPress: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val press = InteractionSource.Press(offset)
        source.emit(press)
        pressState.value = press
        source.emit(if (scope.tryAwaitRelease()) InteractionSource.Release(press) else InteractionSource.Cancel(press))
        pressState.value = null
    }
}
