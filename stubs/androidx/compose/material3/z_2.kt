// Stands in for Compose Material 3's Text (R8 form, the compiled argument list): a "text" node; the style
// arguments change nothing here.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object z_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier ?: Modifier)
}
