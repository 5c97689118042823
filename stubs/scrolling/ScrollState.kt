// Stands in for Jetpack Compose's ScrollState (androidx.compose.foundation) as its scroll lambda reads
// it: the position, the maximum and the fractional rest of the last drag.
package scrolling

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScrollState(initial: Int, max: Int) {
    @JvmField val position: MutableState<Int> = mutableStateOf(initial)
    @JvmField val range: MutableState<Int> = mutableStateOf(max)
    @JvmField var pending = 0f

    fun offset() = position.value
}
