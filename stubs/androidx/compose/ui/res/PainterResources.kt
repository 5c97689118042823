// Stands in for Jetpack Compose's painterResource (androidx.compose.ui.res).
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int): Painter = Painter(id)
