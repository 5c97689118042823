package app.compose.lambdas

import androidx.activity.p_2 as OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class ToggleThenInvokeLambda(val target: OnBackPressedCallback, val enabled: Boolean) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val backCallback = target
        backCallback.a = enabled
        val callback = backCallback.c
        if (callback != null) {
            callback.invoke()
        }
        return Unit
    }
}
