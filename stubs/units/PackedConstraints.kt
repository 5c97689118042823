// Stands in for Jetpack Compose's Constraints (androidx.compose.ui.unit), boxed.
package units

class PackedConstraints(@JvmField val packed: Long)
