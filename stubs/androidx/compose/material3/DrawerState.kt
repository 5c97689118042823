// Stands in for Jetpack Compose Material 3's DrawerState (androidx.compose.material3): open or
// closed, as a state whose change re-runs the composition; [confirmStateChange] may refuse a change.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

class DrawerState(initialValue: DrawerValue, @JvmField val confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    private val state = mutableStateOf(initialValue)

    val currentValue: DrawerValue get() = state.value

    suspend fun open() = snapTo(DrawerValue.Open)

    suspend fun snapTo(target: DrawerValue) {
        if (confirmStateChange(target)) state.value = target
    }
}
