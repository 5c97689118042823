// Stands in for Jetpack Compose's CacheDrawScope (androidx.compose.ui.draw): the draw parameters and the
// draw result that onDraw sets.
package draw

import node.DrawParams

class CacheDrawScope {
    @JvmField var params: DrawParams? = null
    @JvmField var drawResult: Any? = null
}
