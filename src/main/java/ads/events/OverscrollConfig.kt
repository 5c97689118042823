/*
 * Value holder for an overscroll glow colour and draw padding, with equality, hashing and text all
 * built from those two fields.
 */
package ads.events

import androidx.compose.ui.graphics.Graphics
import graphics.ColorUtils
import androidx.compose.foundation.layout.PaddingValues
import scope.Paddings

/**
 * Configuration for the overscroll behaviour.
 */
class OverscrollConfig {

    /**
     * The colour is kept as a packed Long, and equality compares it through ColorUtils rather than
     * with ==.
     */
    val glowColor: Long = Graphics.color(4284900966L)


    val drawPadding: PaddingValues = Paddings.uniform(0.0f, 3)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (other?.javaClass != OverscrollConfig::class.java) return false
        other as OverscrollConfig

        if (!ColorUtils.colorEquals(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals checks, using the usual multiply-by-31 scheme.
        var result = java.lang.Long.hashCode(glowColor)
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(" +
            "glowColor=${ColorUtils.describe(glowColor)}, " +
            "drawPadding=$drawPadding)"
    }

}
