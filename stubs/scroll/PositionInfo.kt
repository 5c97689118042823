// Stands in for Jetpack Compose's scroll layout info (androidx.compose.foundation): the last position.
package scroll

class PositionInfo(@JvmField var last: Float = 0f) {
    fun lastPosition() = last
}
