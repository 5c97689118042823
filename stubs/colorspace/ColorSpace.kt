// Stands in for Jetpack Compose's ColorSpace (androidx.compose.ui.graphics.colorspace): its name and id.
package colorspace

class ColorSpace(@JvmField val name: String, @JvmField val id: Int)
