// Stands in for Compose Material's Shapes (androidx.compose.material): the default shapes.
package material

class MaterialShapes {
    companion object {
        @JvmField val defaults = MaterialShapes()
    }
}
