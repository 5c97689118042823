// Stands in for Compose foundation's LazyLayoutPinnableItem (androidx.compose.foundation.lazy.layout):
// an item kept composed while it is pinned; pins are counted.
package handles

open class LazyLayoutPinnableItem {
    private var pins = 0

    fun pin(): LazyLayoutPinnableItem {
        pins++
        return this
    }

    fun release() {
        if (pins > 0) pins--
    }

    fun count() = pins
}
