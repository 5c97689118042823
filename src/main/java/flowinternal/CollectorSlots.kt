/*
 * Hands emit, tryEmit, the replay cache and collection to a MutableSharedFlow, and counts live
 * collectors, copying each change into subscriptionCount when one is set.
 */
package flowinternal

import app.flow.internal.Holder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * A shared flow that counts its collectors (kotlinx's AbstractSharedFlow); values and the replay
 * cache are kept by a kotlinx MutableSharedFlow.
 */
open class CollectorSlots(replay: Int) : Holder, Flow<Any?> {
    private val shared = MutableSharedFlow<Any?>(replay)
    @JvmField var subscriptionCount: SubscriptionCountFlow? = null
    @JvmField var collectorCount = 0

    val replayCache: List<Any?> get() = shared.replayCache

    override suspend fun emit(value: Any?) = shared.emit(value)

    override fun tryEmit(value: Any?) = shared.tryEmit(value)

    override fun resetReplayCache() = shared.resetReplayCache()

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var counted = false
        try {
            // onSubscription runs once the collector is registered, so counted records that
            // count(1) has run.
            shared.onSubscription { counted = true; count(1) }.collect(collector)
        } finally {
            // The +1 is undone only if it happened, so a collection cancelled before it subscribed
            // leaves the count unchanged.
            if (counted) count(-1)
        }
    }

    private fun count(delta: Int) {
        // The count changes under the lock, but the flow is updated outside it; for example, two
        // collectors give 2, and one ending gives 1.
        val flow = synchronized(this) {
            collectorCount += delta
            subscriptionCount
        }
        flow?.increment(delta)
    }
}
