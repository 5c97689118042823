// Stands in for Jetpack Compose's size modifiers (androidx.compose.foundation.layout): layout only,
// so the modifier is unchanged.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this



