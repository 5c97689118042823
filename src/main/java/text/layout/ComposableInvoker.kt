package text.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h5.TextComposables
import kotlin.jvm.internal.Lambda
import textengine.LayoutResult
import textengine.TextStyleSpec

class ComposableInvoker(
    val text: String,
    val style: Modifier,
    val textLayout: TextStyleSpec,
    val onError: (LayoutResult) -> Unit,
    val fontSize: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        TextComposables.BasicText(
            text,
            style,
            textLayout,
            onError,
            fontSize,
            singleLine,
            minLines,
            maxLines,
            composer,
            com.bumptech.glide.e_2.I0(changedFlags or 1),
            defaultFlags
        )
    }

}
