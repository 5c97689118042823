// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import flowinternal.CollectorSlots
import kotlinx.coroutines.flow.internal.NopCollector
import flowinternal.LatestChannelFlow
import flowinternal.SubscriptionCountFlow
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import sharing.Modes
import app.util2.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Starts collecting [block] into [holder] according to [mode]: at once for
 * [Modes.EAGERLY], after the first subscriber for [Modes.LAZILY], and otherwise
 * driven by the latest command of [mode] through [StateSuspendLambda].
 */
class ModeSuspendLambda(
  @JvmField val mode: Mode,
  @JvmField val block: UpstreamFlow,
  @JvmField val holder: Holder,
  @JvmField val payload: Any?,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  @JvmField var label = 0

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as ModeSuspendLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    val unit = Unit
    val block = this.block
    val holder = this.holder
    // Label 1 follows EAGERLY's collect, 2 waits for a subscriber, 3 follows LAZILY's collect, and 4
    // follows the latest-command flow. Resuming at label 2 falls through to the collect below.
    if (label != 0) {
      if (label == 1) {
        result.getOrThrow()
        return unit
      }
      if (label != 2) {
        if (label != 3 && label != 4) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        return unit
      }
      result.getOrThrow()
    } else {
      result.getOrThrow()
      if (mode === Modes.EAGERLY) {
        label = 1
        if (block.collect(holder, this) === suspended) return suspended
        return unit
      }
      if (mode !== Modes.LAZILY) {
        val slots = holder as CollectorSlots
        // The count flow is created lazily under the slots lock. Concurrent starts therefore share
        // one instance, seeded with collectorCount.
        val count = synchronized(slots) {
          var current = slots.subscriptionCount
          if (current == null) {
            current = SubscriptionCountFlow(slots.collectorCount)
            slots.subscriptionCount = current
          }
          current
        }
        // An unchanged command is not passed on again.
        val commands = Helpers.distinctUntilChanged(mode.commands(count))
        // This instance, built with a null completion, serves as a template: its create makes a
        // new instance for each command.
        val action = StateSuspendLambda(block, holder, payload, null)
        label = 4
        val concurrency = DEFAULT_CONCURRENCY
        val transform = LatestTransform(action, null)
        val context = EmptyCoroutineContext
        val overflow = BufferOverflow.SUSPEND
        var outcome = LatestChannelFlow(transform, commands, context, -2, overflow)
          .fuse(context, 0, overflow)
          .collect(NopCollector, this)
        if (outcome !== suspended) outcome = unit
        if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
        return unit
      }
      val slots = holder as CollectorSlots
      val count = synchronized(slots) {
        var current = slots.subscriptionCount
        if (current == null) {
          current = SubscriptionCountFlow(slots.collectorCount)
          slots.subscriptionCount = current
        }
        current
      }
      val predicate = SubscriberPredicate(null)
      label = 2
      // Suspends until the predicate accepts a subscription count. After resumption, label 2 leads
      // to the collect below.
      if (Helpers.firstMatching(count, predicate, this) === suspended) return suspended
    }
    label = 3
    if (block.collect(holder, this) === suspended) return suspended
    return unit
  }

  @Suppress("UNCHECKED_CAST")
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    ModeSuspendLambda(mode, block, holder, payload, completion as Continuation<Any?>)
}
