// Stands in for Compose foundation's LazyLayoutItemProvider item count (androidx.compose.foundation.lazy.layout).
package lazylist

fun interface ItemCounter {
    fun itemCount(): Int
}
