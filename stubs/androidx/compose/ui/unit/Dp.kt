// Stands in for Jetpack Compose's Dp (androidx.compose.ui.unit).
package androidx.compose.ui.unit

data class Dp(@JvmField val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
