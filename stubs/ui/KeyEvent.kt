// Stands in for Jetpack Compose's KeyEvent (androidx.compose.ui.input.key), boxed: the Android key event.
package ui

class KeyEvent(@JvmField val nativeKeyEvent: android.view.KeyEvent)
