// Stands in for Jetpack Compose's Arrangement (androidx.compose.foundation.layout): spacing only,
// never laid out here.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal

    interface Vertical

    data class HorizontalOrVertical(@JvmField val name: String, @JvmField val space: Dp) : Horizontal, Vertical

    @JvmField val Start = HorizontalOrVertical("Start", Dp(0f))
    @JvmField val Top = HorizontalOrVertical("Top", Dp(0f))

    fun spacedBy(space: Dp) = HorizontalOrVertical("SpacedBy", space)
}
