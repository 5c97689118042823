// Stands in for Jetpack Compose's LayoutCoordinates (androidx.compose.ui.layout).
package layoutcore

interface LayoutCoordinates
