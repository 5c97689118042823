package u1

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import font.FontResolver

/** FontFamily.Resolver on Android's typefaces. */
class FontFamilyResolverImpl : FontResolver {
    /** The typeface of [family] in [weight] and [style] (1 italic), as a state. */
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any?> =
        mutableStateOf(typeface(family, weight, style))

    override fun typeface(family: FontFamily?, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(family?.name, Typeface.NORMAL), weight.weight, style == 1)
}
