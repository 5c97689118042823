// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow.internal

import app.util2.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Like [InvokeContinuation] but re-enters [Helpers.firstMatching].
 */
class CollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField var block: (suspend (Any?) -> Boolean)? = null
  @JvmField var resultRef: Ref.ObjectRef<Any?>? = null
  @JvmField var owner: GuardedInvoke? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit flags a resumption. firstMatching is re-entered with null arguments, and this
    // continuation carries block, resultRef and owner.
    label = label or Int.MIN_VALUE
    return Helpers.firstMatching(null, null, this)
  }
}
