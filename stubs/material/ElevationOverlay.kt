// Stands in for Compose Material's default ElevationOverlay (androidx.compose.material).
package material

class ElevationOverlay
