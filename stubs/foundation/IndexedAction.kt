// Stands in for the merged actions of Compose material (androidx.compose.material): kind 4 is the
// modal drawer's dismiss, which closes the drawer in the given scope and answers handled.
package foundation

import app.material.DrawerState
import app.material.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexedAction(private val kind: Int, private val drawerState: DrawerState, private val scope: CoroutineScope) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch { drawerState.swipeableState.animateTo(DrawerValue.Closed, 0f) }
        return true
    }
}
