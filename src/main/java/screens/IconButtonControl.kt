package screens

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/** A screen's icon button: the image [iconRes], tappable when [enabled] and given an action. */
object IconButtonControl {
    @JvmStatic fun render(iconRes: Int, changed: Int, composer: Composer, onClick: Function0<Any?>?, enabled: Boolean) =
        IconButton({ onClick?.invoke() }, enabled = enabled && onClick != null) { Image(painterResource(iconRes), null) }
}
