/*
 * Sets the captured back callback's isEnabled to the captured value, then runs its
 * enabledChangedCallback if present, so that callback sees the updated state.
 */
package app.compose.lambdas

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class ToggleThenInvokeLambda(val target: OnBackPressedCallback, val enabled: Boolean) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val backCallback = target
        backCallback.isEnabled = enabled
        val callback = backCallback.enabledChangedCallback
        if (callback != null) {
            callback.invoke()
        }
        return Unit
    }
}
