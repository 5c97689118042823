package app.compose.lambdas

import androidx.activity.p_2 as RetryCallback
import kotlin.jvm.internal.Lambda

class ToggleThenInvokeLambda(val target: RetryCallback, val enabled: Boolean) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val retryCallback = target
        retryCallback.a = enabled
        val callback = retryCallback.c
        if (callback != null) {
            callback.invoke()
        }
        return Unit
    }
}
