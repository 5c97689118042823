// Stands in for Jetpack Compose's BringIntoViewResponderModifier (androidx.compose.foundation.relocation):
// a modifier with its parent and the responder it hands requests to.
package scrolling

import androidx.compose.ui.Modifier

class BringIntoViewResponderModifier(@JvmField val parent: Any?) : Modifier.Element {
    @JvmField var responder: BringIntoViewResponder? = null
}
