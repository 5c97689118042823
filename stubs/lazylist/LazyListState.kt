// Stands in for Jetpack Compose's LazyListState (androidx.compose.foundation.lazy) as its scroll
// lambda reads it: the pending scroll, the remeasurement hook, the layout info and the prefetch state.
package lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import lazylayout.PrefetchHandle
import units.PackedConstraints

class LazyListState(@JvmField val layout: State<LayoutInfo>, @JvmField val prefetcher: Prefetcher, constraints: PackedConstraints) {
    class Item(@JvmField val index: Int)

    class LayoutInfo(@JvmField val visibleItems: List<Item>, @JvmField val count: Int)

    interface Remeasurement {
        fun remeasure()
    }

    interface Prefetcher {
        fun launchScrollTo(index: Int, constraints: Long): PrefetchHandle
    }

    @JvmField var pendingScroll = 0f
    @JvmField val hook: MutableState<Remeasurement?> = mutableStateOf(null)
    /** Whether prefetching is enabled. */
    @JvmField var prefetchingEnabled = true
    @JvmField var targetIndex = -1
    /** Whether the last prefetch was for a forward scroll. */
    @JvmField var wasScrollingForward = false
    @JvmField var job: PrefetchHandle? = null
    @JvmField val premeasureConstraints: MutableState<PackedConstraints> = mutableStateOf(constraints)

    fun canScrollBackward() = layout.value.visibleItems.firstOrNull()?.let { it.index > 0 } ?: false

    fun canScrollForward() = layout.value.visibleItems.lastOrNull()?.let { it.index < layout.value.count - 1 } ?: false
}
