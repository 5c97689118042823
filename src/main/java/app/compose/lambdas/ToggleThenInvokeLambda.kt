package app.compose.lambdas

import base.Unit
import functions.NullaryAction
import kotlin.jvm.internal.Lambda

class ToggleThenInvokeLambda(val target: RetryCallback, val enabled: Boolean) : Lambda<Any?>(0), NullaryAction {
    override fun invoke(): Any {
        val retryCallback = target
        retryCallback.a = enabled
        val callback = retryCallback.c
        if (callback != null) {
            callback.invoke()
        }
        return Unit.INSTANCE
    }
}
