// Stands in for Compose Material 3's LocalColorScheme.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme?> = staticCompositionLocalOf { null }
