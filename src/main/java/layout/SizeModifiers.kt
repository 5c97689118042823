/*
 * Exposes two Compose layout modifiers as static functions; each adds to the given modifier chain
 * and returns the new chain.
 */
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxSize and size(dp) modifiers. */
object SizeModifiers {
    @JvmStatic fun fill(modifier: Modifier) = modifier.fillMaxSize()

    /**
     * The same number of dp is used for both width and height.
     */
    @JvmStatic fun withSize(modifier: Modifier, size: Int) = modifier.size(size.dp)
}
