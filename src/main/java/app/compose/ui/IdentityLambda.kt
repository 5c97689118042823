/*
 * One shared one-argument function that returns its argument unchanged.
 */
package app.compose.ui

import kotlin.jvm.internal.Lambda

object IdentityLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = param
}
