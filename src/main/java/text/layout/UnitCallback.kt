package text.layout

import kotlin.jvm.internal.Lambda
import textengine.LayoutResult

/** Layout callback that ignores the result it is given. */
object UnitCallback : Lambda<Unit>(1), (LayoutResult) -> Unit {

    override fun invoke(result: LayoutResult) {
    }

}
