// Stands in for Jetpack Compose's Arrangement constants (androidx.compose.foundation.layout).
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Any = Arrangement.Start
}
