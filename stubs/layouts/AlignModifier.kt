// Stands in for Jetpack Compose's alignment modifier element (androidx.compose.foundation.layout):
// layout only, so nothing reads it.
package layouts

import androidx.compose.ui.Modifier

class AlignModifier(@JvmField val alignment: Any) : Modifier.Element
