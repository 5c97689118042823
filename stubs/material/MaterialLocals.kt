// Stands in for Compose Material's LocalColors (androidx.compose.material).
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object MaterialLocals {
    @JvmField val colors: ProvidableCompositionLocal<Colors?> = staticCompositionLocalOf { null }
}
