// Stands in for Jetpack Compose's ColorSpaces (androidx.compose.ui.graphics.colorspace).
package colorspace

object ColorSpaces {
    @JvmField val sRgbOklab = ColorSpace("Oklab", 17)
}
