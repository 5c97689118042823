// Stands in for Compose's TextStyle (androidx.compose.ui.text): the default style.
package ui

class TextAppearance {
    companion object {
        @JvmField val DEFAULT = TextAppearance()
    }
}
