// Stands in for Jetpack Compose's Color (androidx.compose.ui.graphics) as the animation converters
// use it: the packed value, and Color.convert(colorSpace).
package color

import colorspace.ColorSpace

class ColorValue(@JvmField val packed: Long) {
    companion object {
        /** The packed colour tagged with [space] (its id in the low 6 bits); no colour math is done here. */
        @JvmStatic fun withSpace(packed: Long, space: ColorSpace): Long = (packed and 0x3FL.inv()) or space.id.toLong()
    }
}
