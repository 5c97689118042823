// Stands in for Compose Material's Colors (androidx.compose.material): the palette of a light or dark theme, as packed ARGB.
package material

class Colors(
    @JvmField val primary: Long, @JvmField val primaryVariant: Long, @JvmField val secondary: Long, @JvmField val secondaryVariant: Long,
    @JvmField val background: Long, @JvmField val surface: Long, @JvmField val error: Long, @JvmField val onPrimary: Long,
    @JvmField val onSecondary: Long, @JvmField val onBackground: Long, @JvmField val onSurface: Long, @JvmField val onError: Long,
)
