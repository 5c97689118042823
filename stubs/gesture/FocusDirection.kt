// Stands in for Jetpack Compose's FocusDirection (androidx.compose.ui.focus): the default direction
// (Enter) that a focus request is made with.
package gesture

object FocusDirection {
    @JvmField val Enter = 7
}
