// Stands in for Jetpack Compose Material's drawer-close block (androidx.compose.material): launched to
// close the drawer; the stand-in's swipe settles at once, so the block ends without suspending.
package material

import app.material.DrawerState
import app.material.DrawerValue
import kotlin.coroutines.Continuation

class DrawerCloseBlock(private val state: DrawerState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        state.swipeableState.currentValue.value = DrawerValue.Closed
        return Unit
    }
}
