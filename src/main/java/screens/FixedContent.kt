package screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.node.LayoutNode

/** A wallpaper grid's divider item: a line across the grid. */
class FixedContent : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = emitNode(LayoutNode("divider"), null)

    companion object {
        @JvmField val instance = FixedContent()
    }
}
