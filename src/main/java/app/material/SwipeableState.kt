package app.material

import androidx.compose.runtime.mutableStateOf

/** Material's swipeable state: the value it rests at; animating goes straight to the target (nothing is drawn). */
class SwipeableState(initial: Any?) {
    @JvmField val currentValue = mutableStateOf(initial)
    @JvmField val lastVelocity = mutableStateOf(0f)

    suspend fun animateTo(target: Any?, velocity: Float) {
        currentValue.value = target
    }

    /** Asked before a change of value: true allows it. */
    @JvmField var confirmValueChange: (Any?) -> Any? = { true }
}
