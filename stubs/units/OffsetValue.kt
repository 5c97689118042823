// Stands in for Jetpack Compose's IntOffset (androidx.compose.ui.unit), boxed: x and y packed.
package units

class OffsetValue(@JvmField val packed: Long)
