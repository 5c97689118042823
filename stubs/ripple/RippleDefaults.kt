// Stands in for Compose material's default RippleTheme (androidx.compose.material.ripple).
package ripple

object RippleDefaults {
    @JvmField val theme = Any()
}
