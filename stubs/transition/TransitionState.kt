// Stands in for Jetpack Compose's Transition (androidx.compose.animation.core): its current state.
package transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class TransitionState(initial: Any?) {
    @JvmField val currentState: MutableState<Any?> = mutableStateOf(initial)

    fun current() = currentState.value
}
