// Stands in for a Jetpack Compose Material list predicate (androidx.compose.material): kind 1 matches every item.
package material

class ItemFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?) = kind == 1
}
