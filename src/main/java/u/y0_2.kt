package u

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Size modifiers (R8 form): [b] is fillMaxSize. */
object y0_2 {
    @JvmStatic fun b(modifier: Modifier) = modifier.fillMaxSize()
}
