// Stands in for Jetpack Compose's Color value-class helpers (androidx.compose.ui.graphics): equality and
// text of a colour kept as its packed ARGB.
package graphics

object ColorUtils {
    @JvmStatic fun colorEquals(first: Long, second: Long) = first == second

    @JvmStatic fun describe(color: Long) = "Color(${java.lang.Long.toHexString(color)})"
}
