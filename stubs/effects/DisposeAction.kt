// Stands in for the dispose of Navigation Compose's NavHost (androidx.navigation.compose): kind 7
// completes the transition of every visible entry.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class DisposeAction(private val kind: Int, private val entries: State<Any?>, private val navigator: ComposeNavigator) : DisposableEffectResult {
    override fun dispose() {
        for (entry in entries.value as List<*>) navigator.state().complete(entry as NavBackStackEntry)
    }
}
