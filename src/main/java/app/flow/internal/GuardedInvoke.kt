// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Tests each emitted value with [block]; the first value it accepts is stored
 * in [resultRef] and the collection is ended by throwing [AbortFlowException].
 */
class GuardedInvoke(
  @JvmField val block: suspend (Any?) -> Boolean,
  @JvmField val resultRef: Ref.ObjectRef<Any?>,
) : Emitter {
  override suspend fun emit(value: Any?) {
    // Rejected values return normally, so collection continues. Only the first accepted value is
    // stored before the throw ends it.
    if (block(value)) {
      resultRef.element = value
      throw AbortFlowException(this)
    }
  }
}
