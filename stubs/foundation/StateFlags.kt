// Stands in for Compose foundation's boolean-state read (androidx.compose.foundation).
package foundation

import androidx.compose.runtime.MutableState

object StateFlags {
    @JvmStatic fun isTrue(state: MutableState<Any?>) = state.value == true
}
