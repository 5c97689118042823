// Stands in for Jetpack Compose's Modifier.clip (androidx.compose.ui.draw): drawing only, so the
// modifier is unchanged.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
