// Stands in for Compose Material 3's default shape value (androidx.compose.material3).
package shapes

class ShapeDefaults {
    companion object {
        @JvmField val instance = ShapeDefaults()
    }
}
