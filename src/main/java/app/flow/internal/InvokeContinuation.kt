// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.internal

import app.util2.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [Helpers.first]: on resumption it records the result,
 * marks the label as resumed and re-enters that function.
 */
class InvokeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField var resultRef: Ref.ObjectRef<Any?>? = null
  @JvmField var owner: ResumeThrower? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit marks this call as a resumption. The re-entered function can then tell
    // it apart from a fresh call that reuses the same continuation.
    label = label or Int.MIN_VALUE
    return Helpers.first(null, this)
  }
}
