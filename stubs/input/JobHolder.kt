// Stands in for Jetpack Compose's pointer-event handler coroutine (androidx.compose.ui.input.pointer):
// the continuation waiting for the next pointer event.
package input

import kotlinx.coroutines.CancellableContinuation

class JobHolder {
    @JvmField var job: CancellableContinuation<*>? = null
}
