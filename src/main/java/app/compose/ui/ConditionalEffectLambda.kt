/*
 * Selector 0 tests whether the argument differs from state.current(); other selectors wrap the
 * state in a DisposeResult tagged 1.
 */
package app.compose.ui

import app.compose.lambdas.DisposeResult
import kotlin.jvm.internal.Lambda
import transition.TransitionState

class ConditionalEffectLambda(val state: TransitionState, val selector: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (selector) {
        0 -> param != state.current()
        else -> DisposeResult(state, 1)
    }
}
