/*
 * Writes a fixed boolean into a shared Compose state each time it is invoked, so repeated calls
 * leave the same value behind.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class BooleanSetter(
    val flagState: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    // Variant 0 clears the flag, every other variant sets it.
    override fun invoke() {
        when (variant) {
            0 -> when (variant) {
                0 -> flagState.value = false
                else -> flagState.value = true
            }
            else -> when (variant) {
                0 -> flagState.value = false
                else -> flagState.value = true
            }
        }
    }
}
