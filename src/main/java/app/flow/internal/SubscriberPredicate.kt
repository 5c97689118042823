package app.flow.internal

import kotlin.coroutines.Continuation

/** Accepts a subscription count once there is a subscriber. */
class SubscriberPredicate(completion: Continuation<Any?>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
