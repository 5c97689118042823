// Stands in for Jetpack Compose's painter modifier node (androidx.compose.ui.draw): the painter it draws.
package drawing

import androidx.compose.ui.graphics.painter.Painter

class PainterHolder(@JvmField val painter: Painter)
