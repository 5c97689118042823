package ads.events

import androidx.compose.runtime.MutableState

/** Reads a boolean state. */
object BooleanStates {
    @JvmStatic fun read(state: MutableState<Any?>) = state.value as Boolean
}
