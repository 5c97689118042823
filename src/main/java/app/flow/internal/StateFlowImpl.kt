package app.flow.internal

import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlowImpl (R8 form): a MutableStateFlow; [j] sets its value. */
class StateFlowImpl(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun j(value: Any?) {
        this.value = value
    }
}
