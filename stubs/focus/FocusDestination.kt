// Stands in for Jetpack Compose's FocusTargetModifierNode (androidx.compose.ui.focus): its parent
// target and whether it holds the focus.
package focus

class FocusDestination(@JvmField val parent: FocusDestination?) {
    @JvmField var focused = false
}
