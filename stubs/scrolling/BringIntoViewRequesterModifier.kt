// Stands in for Jetpack Compose's BringIntoViewRequesterModifier (androidx.compose.foundation.relocation):
// a modifier that knows the parent that brings its content into view.
package scrolling

import androidx.compose.ui.Modifier

class BringIntoViewRequesterModifier(@JvmField val parent: Any?) : Modifier.Element
