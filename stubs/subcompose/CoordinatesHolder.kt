// Stands in for the holder of a layout's coordinates in Jetpack Compose (androidx.compose.ui.layout, onGloballyPositioned).
package subcompose

import layoutcore.LayoutCoordinates

class CoordinatesHolder {
    @JvmField var coordinates: LayoutCoordinates? = null
}
