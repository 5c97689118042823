package font

import android.graphics.Typeface
import u1.FontWeight
import u1.FontFamily

/** FontFamily.Resolver: finds the typeface of a font family, weight and style. */
interface FontResolver {
    fun typeface(family: FontFamily?, weight: FontWeight, style: Int): Typeface
}
