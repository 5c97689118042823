// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.internal

import kotlinx.coroutines.flow.NO_VALUE
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Reacts to one command: ordinal 0 collects [block] into [holder], ordinal 2
 * resets [holder] when [payload] is the no-value marker and emits [payload]
 * otherwise; any other command does nothing.
 */
class StateSuspendLambda(
  @JvmField val block: UpstreamFlow,
  @JvmField val holder: Holder,
  @JvmField val payload: Any?,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  @JvmField var label = 0
  @JvmField var state: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each invoke builds a fresh instance through create, so every command gets its own label and
    // state.
    return (create(p1, p2 as Continuation<*>) as StateSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    if (label != 0) {
      // Label 1 is set only just before block.collect. Any other nonzero label means resume was
      // called without invoke.
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      result.getOrThrow()
    } else {
      result.getOrThrow()
      // state is the command value stored by create. Ordinal 1, or any ordinal above 2, does
      // nothing and returns Unit.
      val ordinal = (state as Enum<*>).ordinal
      val holder = this.holder
      if (ordinal != 0) {
        if (ordinal == 2) {
          val noValue = NO_VALUE
          val payload = this.payload
          if (payload === noValue) {
            holder.resetReplayCache()
          } else {
            holder.tryEmit(payload)
          }
        }
      } else {
        label = 1
        if (block.collect(holder, this) === suspended) {
          return suspended
        }
      }
    }
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = StateSuspendLambda(block, holder, payload, completion as Continuation<Any?>)
    lambda.state = value
    return lambda
  }
}
