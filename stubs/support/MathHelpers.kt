// Stands in for kotlin.math.roundToInt as Jetpack Compose's merged code calls it.
package support

object MathHelpers {
  @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)
}
