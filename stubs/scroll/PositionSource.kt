// Stands in for Jetpack Compose's scroll state (androidx.compose.foundation): whether it scrolls and
// where it is.
package scroll

class PositionSource(@JvmField var active: Boolean = false, @JvmField var currentPosition: Float = 0f) {
    fun isActive() = active
}
