// Stands in for Compose Material 3's LocalColorScheme under its R8 name.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object l_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme?> = staticCompositionLocalOf { null }
}
