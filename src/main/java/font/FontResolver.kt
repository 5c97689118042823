package font

import android.graphics.Typeface
import u1.FontWeight
import u1.s_2

/** FontFamily.Resolver: finds the typeface of a font family, weight and style. */
interface FontResolver {
    fun typeface(family: s_2?, weight: FontWeight, style: Int): Typeface
}
