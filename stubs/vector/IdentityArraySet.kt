// Stands in for Jetpack Compose's IdentityArraySet (androidx.compose.runtime.collection): a sized, indexed set.
package vector

class IdentityArraySet(private val items: List<Any?>) {
    val size get() = items.size

    fun get(index: Int) = items[index]
}
