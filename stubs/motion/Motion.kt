// Stands in for Compose animation's seekable Transition (androidx.compose.animation.core): its start
// time, elapsed time, state and target value. It is the Transition that TransitionState names, so
// its state's current value is the transition's current state.
package motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import transition.TransitionState

class Motion(initial: Any?, private val targetValue: Any?) : TransitionState(initial) {
    @JvmField val startTime: MutableState<Any?> = mutableStateOf(Long.MIN_VALUE)
    @JvmField val elapsed: MutableState<Any?> = mutableStateOf(0L)
    @JvmField val state = MotionState(currentState)

    fun target() = targetValue
}
