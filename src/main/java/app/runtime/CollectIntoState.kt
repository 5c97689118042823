package app.runtime

import androidx.compose.runtime.MutableState
import app.lifecycle.LifecycleCollect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The effect that writes a lifecycle-aware collection into a state. */
class CollectIntoState(
    private val collect: LifecycleCollect,
    private val state: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect.collectInto(state)
}
