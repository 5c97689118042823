package u

import androidx.compose.ui.Modifier

/** SizeElement (sizeIn/heightIn): min and max width and height in dp, NaN where unset. */
data class SizeElement(
    @JvmField val minWidth: Float,
    @JvmField val minHeight: Float,
    @JvmField val maxWidth: Float,
    @JvmField val maxHeight: Float,
    @JvmField val defaults: Int,
) : Modifier.Element
