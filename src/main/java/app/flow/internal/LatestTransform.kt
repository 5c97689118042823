package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The transform of mapLatest: emits what [action] returns for each value. */
class LatestTransform(
    @JvmField val action: StateSuspendLambda,
    completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, it) })
    }
}
