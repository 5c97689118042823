// Stands in for Compose animation's seekable Transition (androidx.compose.animation.core): its start
// time, elapsed time, state and target value.
package motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Motion(initial: Any?, private val targetValue: Any?) {
  @JvmField val startTime: MutableState<Any?> = mutableStateOf(Long.MIN_VALUE)
  @JvmField val elapsed: MutableState<Any?> = mutableStateOf(0L)
  @JvmField val state = MotionState(initial)

  fun target() = targetValue
}
