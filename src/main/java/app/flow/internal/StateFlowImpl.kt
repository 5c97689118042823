package app.flow.internal

import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlowImpl: a MutableStateFlow; [set] sets its value. */
class StateFlowImpl(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun set(value: Any?) {
        this.value = value
    }
}
