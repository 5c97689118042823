package text.layout

import kotlin.jvm.internal.Lambda
import p1.w_2

/** Layout callback that ignores the result it is given. */
object UnitCallback : Lambda<Unit>(1), (w_2) -> Unit {

    override fun invoke(result: w_2) {
    }

}
