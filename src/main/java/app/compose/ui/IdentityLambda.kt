package app.compose.ui

import callback.BooleanCallback
import kotlin.jvm.internal.Lambda

object IdentityLambda : Lambda<Any?>(1), BooleanCallback {
    override fun invoke(param: Any?): Any? = param
}
