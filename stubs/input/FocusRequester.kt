// Stands in for Jetpack Compose's FocusRequester (androidx.compose.ui.focus): keeps the direction of
// the last focus request.
package input

class FocusRequester {
    @JvmField var requested: Int? = null

    fun request(direction: Int): Boolean {
        requested = direction
        return true
    }
}
