// Stands in for Compose Material 3's typography tokens (androidx.compose.material3.tokens): the default text style.
package tokens

import ui.TextAppearance

object TextTokens {
    @JvmField val defaultStyle = TextAppearance.DEFAULT
}
