// Stands in for a Jetpack Compose node's layout coordinates holder (androidx.compose.ui.layout): the
// coordinates once the node is placed, with the size (IntSize, two packed ints).
package holder

class LayoutHolder(@JvmField var placed: Coordinates? = null) {
    class Coordinates(private val size: Long) {
        fun size() = size
    }

    fun coordinates() = placed
}
