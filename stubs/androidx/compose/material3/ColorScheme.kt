// Stands in for Compose Material 3's ColorScheme, as packed ARGB.
package androidx.compose.material3

/**
 * Holds each colour role as a packed Long fixed at construction; unlike Material 3's ColorScheme,
 * it has no copy().
 */
class ColorScheme(
    @JvmField val primary: Long, @JvmField val onPrimary: Long, @JvmField val primaryContainer: Long, @JvmField val onPrimaryContainer: Long,
    @JvmField val inversePrimary: Long, @JvmField val secondary: Long, @JvmField val onSecondary: Long, @JvmField val secondaryContainer: Long,
    @JvmField val onSecondaryContainer: Long, @JvmField val tertiary: Long, @JvmField val onTertiary: Long, @JvmField val tertiaryContainer: Long,
    @JvmField val onTertiaryContainer: Long, @JvmField val background: Long, @JvmField val onBackground: Long, @JvmField val surface: Long,
    @JvmField val onSurface: Long, @JvmField val surfaceVariant: Long, @JvmField val onSurfaceVariant: Long, @JvmField val surfaceTint: Long,
    @JvmField val inverseSurface: Long, @JvmField val inverseOnSurface: Long, @JvmField val error: Long, @JvmField val onError: Long,
    @JvmField val errorContainer: Long, @JvmField val onErrorContainer: Long, @JvmField val outline: Long, @JvmField val outlineVariant: Long,
    @JvmField val scrim: Long,
)
