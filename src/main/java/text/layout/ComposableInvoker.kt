package text.layout

import g0.j_2
import h5.o0_2
import kotlin.jvm.internal.Lambda
import p1.w_2
import p1.y_2
import r0.l_2

class ComposableInvoker(
    val text: String,
    val style: l_2,
    val textLayout: y_2,
    val onError: (w_2) -> Unit,
    val fontSize: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        o0_2.a(
            text,
            style,
            textLayout,
            onError,
            fontSize,
            singleLine,
            minLines,
            maxLines,
            composer,
            com.bumptech.glide.RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

}
