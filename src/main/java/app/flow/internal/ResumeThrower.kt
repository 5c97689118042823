// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Stores the first emitted value in [resultRef] and ends the collection by
 * throwing [AbortFlowException] with itself as owner.
 */
class ResumeThrower(@JvmField val resultRef: Ref.ObjectRef<Any?>) : Emitter {
    /**
     * Only the first value is kept: the throw ends the collection before a second emit can
     * overwrite resultRef.
     */
    override suspend fun emit(value: Any?) {
        resultRef.element = value
        throw AbortFlowException(this)
    }
}
