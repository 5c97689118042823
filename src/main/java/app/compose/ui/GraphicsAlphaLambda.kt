/*
 * Holds one MutableState and acts by selector. Selector 0 writes the state's number as alpha onto
 * a LayerScope. Selector 1 passes the float argument to the function stored in the state. Any
 * other selector returns a DisposeResult tagged 6.
 */
package app.compose.ui

import app.compose.lambdas.DisposeResult
import graphics.LayerScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class GraphicsAlphaLambda(val alphaState: MutableState<Any?>, val selector: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (selector) {
        0 -> {
            val layer = param as LayerScope
            layer.alpha = (alphaState.value as Number).toFloat()
            Unit
        }
        1 -> {
            val callback = alphaState.value as Function1<Any?, Any?>
            callback.invoke((param as Number).toFloat())
            Unit
        }
        else -> DisposeResult(alphaState, 6)
    }
}
