/*
 * Stores the arguments of a BasicText call so the composable can be invoked again with a composer.
 * invoke forwards every stored value unchanged except changedFlags, which gains its lowest bit and
 * goes through updateChangedFlags. The changed argument given to invoke is not used.
 */
package text.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h5.TextComposables
import kotlin.jvm.internal.Lambda
import textengine.LayoutResult
import textengine.TextStyleSpec

class ComposableInvoker(
    val text: String,
    val modifier: Modifier,
    val style: TextStyleSpec,
    val onTextLayout: (LayoutResult) -> Unit,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        TextComposables.BasicText(
            text,
            modifier,
            style,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            composer,
            com.bumptech.glide.RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

}
