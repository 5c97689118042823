package app.actions

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar's menu button: opens the drawer in the scope. */
class NavigationClickAction(private val kind: Int, private val scope: CoroutineScope, private val state: DrawerState) : () -> Unit {
    override fun invoke() {
        scope.launch { state.open() }
    }
}
