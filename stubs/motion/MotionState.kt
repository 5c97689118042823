// Stands in for Compose animation's Transition state (androidx.compose.animation.core): the current
// value and whether it is running.
package motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MotionState(@JvmField val current: MutableState<Any?>) {
    @JvmField val running: MutableState<Any?> = mutableStateOf(false)
}
