// Stands in for Jetpack Compose's FocusProperties (androidx.compose.ui.focus).
package focus

interface FocusPropertiesScope {
    var canFocus: Boolean
}
