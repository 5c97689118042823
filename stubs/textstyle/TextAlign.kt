// Stands in for Jetpack Compose's TextAlign (androidx.compose.ui.text.style), boxed (3 = Center).
package textstyle

class TextAlign(@JvmField val value: Int)
