// Stands in for the key-event sink of Jetpack Compose's AndroidComposeView (androidx.compose.ui):
// the events in the order they came.
package collection

import ui.KeyEvent

class KeyHandler {
    @JvmField val events = ArrayList<KeyEvent>()

    fun add(event: KeyEvent) = events.add(event)
}
