package c0

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** IconButton: the bits of [defaults] mark the arguments left at their default. */
object IconButtons {
    @JvmStatic fun IconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        IconButton(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0) { content(composer, 0) }
}
