// Stands in for Jetpack Compose's focus state (androidx.compose.ui.focus): its mode (1 = disabled).
package focusmode

class FocusState(@JvmField val mode: Int)
