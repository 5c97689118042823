// Stands in for Compose foundation's LazyListState (androidx.compose.foundation.lazy): the first
// visible item, set by scrollToItem (nothing is laid out).
package lazylist

import androidx.compose.runtime.mutableStateOf

class ListState {
    private val first = mutableStateOf(0)

    val firstVisibleItemIndex: Int get() = first.value

    fun scrollToItem(index: Int) {
        first.value = index
    }
}
