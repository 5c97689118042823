// Stands in for Compose Material 3's light colour tokens (androidx.compose.material3.tokens.ColorLightTokens),
// as packed ARGB.
package tokens

/**
 * Unlike the library's ColorLightTokens, which is internal to Material 3, this object is public,
 * so code outside the library can read these values.
 */
object ColorTokens {
    @JvmField val primary = 0xFF6750A4L
    @JvmField val onPrimary = 0xFFFFFFFFL
    @JvmField val primaryContainer = 0xFFEADDFFL
    @JvmField val onPrimaryContainer = 0xFF21005DL
    @JvmField val inversePrimary = 0xFFD0BCFFL
    @JvmField val secondary = 0xFF625B71L
    @JvmField val onSecondary = 0xFFFFFFFFL
    @JvmField val secondaryContainer = 0xFFE8DEF8L
    @JvmField val onSecondaryContainer = 0xFF1D192BL
    @JvmField val tertiary = 0xFF7D5260L
    @JvmField val onTertiary = 0xFFFFFFFFL
    @JvmField val tertiaryContainer = 0xFFFFD8E4L
    @JvmField val onTertiaryContainer = 0xFF31111DL
    @JvmField val background = 0xFFFFFBFEL
    @JvmField val onBackground = 0xFF1C1B1FL
    @JvmField val surface = 0xFFFFFBFEL
    @JvmField val onSurface = 0xFF1C1B1FL
    @JvmField val surfaceVariant = 0xFFE7E0ECL
    @JvmField val onSurfaceVariant = 0xFF49454FL
    @JvmField val inverseSurface = 0xFF313033L
    @JvmField val inverseOnSurface = 0xFFF4EFF4L
    @JvmField val error = 0xFFB3261EL
    @JvmField val onError = 0xFFFFFFFFL
    @JvmField val errorContainer = 0xFFF9DEDCL
    @JvmField val onErrorContainer = 0xFF410E0BL
    @JvmField val outline = 0xFF79747EL
    @JvmField val outlineVariant = 0xFFCAC4D0L
    @JvmField val scrim = 0xFF000000L
}
