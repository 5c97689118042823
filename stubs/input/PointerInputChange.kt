// Stands in for Jetpack Compose's PointerInputChange (androidx.compose.ui.input.pointer): positions
// packed as two floats, and whether the change was consumed.
package input

class PointerInputChange(@JvmField val position: Long, @JvmField val previousPosition: Long) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}
