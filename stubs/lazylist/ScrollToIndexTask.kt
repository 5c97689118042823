// Stands in for the coroutine body of Compose foundation's lazy-list scrollToIndex semantics action
// (androidx.compose.foundation.lazy): state.scrollToItem(index).
package lazylist

import kotlin.coroutines.Continuation

class ScrollToIndexTask(private val state: ListState, private val index: Int, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollToItem(index)
        return Unit
    }
}
