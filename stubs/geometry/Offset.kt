// Stands in for Jetpack Compose's Offset (androidx.compose.ui.geometry), boxed: x and y packed as two floats.
package geometry

class Offset(@JvmField val packed: Long) {
    companion object {
        /** Offset.Zero, packed. */
        @JvmField val ORIGIN = 0L
    }
}
