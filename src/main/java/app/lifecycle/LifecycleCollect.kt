/*
 * Mirrors a StateFlow into a Compose MutableState only while a Lifecycle is at or above a minimum
 * state. It starts a collecting job when the lifecycle reaches that state and cancels the job when
 * it falls below. collectInto suspends until its own coroutine is cancelled.
 */
package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** collectAsStateWithLifecycle's body: collects the flow into a state while the lifecycle is at least [minActiveState]. */
class LifecycleCollect(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: StateFlow<*>,
    continuation: Continuation<*>?,
) {
    suspend fun collectInto(state: MutableState<Any?>): Unit = coroutineScope {
        var job: Job? = null
        val observer = LifecycleEventObserver { _, _ ->
            if (lifecycle.currentState.isAtLeast(minActiveState)) {
                // The null check keeps repeated events above the threshold from starting a second
                // collector.
                if (job == null) job = launch(context) { flow.collect { state.value = it } }
            } else {
                job?.cancel()
                job = null
            }
        }
        lifecycle.addObserver(observer)
        try {
            awaitCancellation()
        } finally {
            // Removing the observer in finally stops later lifecycle events from launching
            // collectors once the scope is cancelled.
            lifecycle.removeObserver(observer)
        }
    }
}
