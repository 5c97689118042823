// Stands in for Jetpack Compose's MutableVector (androidx.compose.runtime.collection) as the app's
// lambdas read it: size and get.
package lazylayout

class MutableVector(@JvmField val items: MutableList<Any?> = ArrayList()) {
    fun size() = items.size

    fun get(index: Int) = items[index]
}
