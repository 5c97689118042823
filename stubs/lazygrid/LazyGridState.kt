// Stands in for Jetpack Compose's LazyGridState (androidx.compose.foundation.lazy.grid) as its scroll
// lambda reads it: the pending scroll, the remeasurement hook, the layout info and the line prefetch.
package lazygrid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import lazylayout.PrefetchHandle

class LazyGridState(
    @JvmField val layout: State<LayoutInfo>,
    @JvmField val prefetcher: Prefetcher,
    /** The items of a line and their constraints: (LineIndex) -> List<Pair<Int, PackedConstraints>>. */
    @JvmField val provider: State<Any?>,
    private val vertical: Boolean,
) {
    class Item(@JvmField val index: Int, @JvmField val row: Int, @JvmField val column: Int)

    class LayoutInfo(@JvmField val visibleItems: List<Item>, @JvmField val count: Int)

    interface Remeasurement {
        fun remeasure()
    }

    interface Prefetcher {
        fun position(index: Int, constraints: Long): PrefetchHandle
    }

    /** The prefetch handles of the current line. */
    class Handles {
        @JvmField var content = arrayOfNulls<Any?>(16)
        @JvmField var size = 0

        fun add(handle: Any?) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = handle
        }

        fun reset() {
            content.fill(null, 0, size)
            size = 0
        }
    }

    @JvmField var pendingScroll = 0f
    @JvmField val hook: MutableState<Remeasurement?> = mutableStateOf(null)
    /** Whether prefetching is enabled. */
    @JvmField var prefetchingEnabled = true
    @JvmField var targetIndex = -1
    /** Whether the last prefetch was for a forward scroll. */
    @JvmField var wasScrollingForward = false
    @JvmField val prefetchHandles = Handles()

    fun isVertical() = vertical

    fun canScrollBackward() = layout.value.visibleItems.firstOrNull()?.let { it.index > 0 } ?: false

    fun canScrollForward() = layout.value.visibleItems.lastOrNull()?.let { it.index < layout.value.count - 1 } ?: false
}
