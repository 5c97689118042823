package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** A flow whose collect is called with an explicit continuation, as compiled code calls it. */
class UpstreamFlow(@JvmField val flow: Flow<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, cont: Continuation<*>): Any? =
        suspend { flow.collect(collector as Emitter) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
}
