// Stands in for kotlin.math.roundToInt as Jetpack Compose's merged code calls it: hands on to it.
package support

import kotlin.math.roundToInt

object MathHelpers {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
