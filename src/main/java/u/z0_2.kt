package u

import androidx.compose.ui.Modifier

/** SizeElement (sizeIn/heightIn): min and max width and height in dp, NaN where unset. */
data class z0_2(
    @JvmField val minWidth: Float,
    @JvmField val minHeight: Float,
    @JvmField val maxWidth: Float,
    @JvmField val maxHeight: Float,
    @JvmField val defaults: Int,
) : Modifier.Element
