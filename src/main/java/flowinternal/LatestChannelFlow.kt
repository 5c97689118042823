// ChannelFlowTransformLatest is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flowinternal

import app.flow.internal.UpstreamFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

/** kotlinx's transformLatest flow, whose fused flow is collected through [UpstreamFlow]. */
class LatestChannelFlow(
    transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) {
    /**
     * Wraps kotlinx's internal transformLatest flow, which runs transform for each upstream value
     * and cancels the previous run when a newer value arrives.
     */
    private val latest = ChannelFlowTransformLatest(transform, flow, context, capacity, overflow)

    /**
     * Fusing applies the new context, capacity and overflow to the internal flow and wraps the
     * result in UpstreamFlow.
     */
    fun fuse(context: CoroutineContext, capacity: Int, overflow: BufferOverflow) =
        UpstreamFlow(latest.fuse(context, capacity, overflow))
}
