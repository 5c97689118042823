// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.broadcast

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Hands a received action and its intent to the dispatcher's flow. */
class IntentDispatchJob(
    @JvmField val action: String,
    @JvmField val intent: Intent,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Builds a new job with the same action and intent, bound to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IntentDispatchJob(action, intent, completion as Continuation<Any?>)

    /**
     * Called with the scope and the continuation: makes a new job for that continuation and runs
     * its body immediately.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as IntentDispatchJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure the coroutine was resumed with, before anything is emitted.
        result.getOrThrow()
        // tryEmit never suspends; with 16 extra buffer slots it returns false and drops the pair
        // when the buffer is full of values that slow collectors have not yet taken.
        EventDispatcher.actions.tryEmit(action to intent)
        return Unit
    }
}
