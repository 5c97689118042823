// Stands in for Jetpack Compose's RoundedCornerShape and CircleShape (androidx.compose.foundation.shape).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(@JvmField val radius: Dp?, @JvmField val percent: Int) : Shape {
    constructor(radius: Dp) : this(radius, 0)
}

val CircleShape = RoundedCornerShape(null, 50)
