// Stands in for Jetpack Compose's GraphicsLayerScope (androidx.compose.ui.graphics).
package graphics

interface LayerScope {
    var alpha: Float
}
