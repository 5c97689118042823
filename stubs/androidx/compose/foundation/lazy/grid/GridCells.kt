// Stands in for Jetpack Compose's GridCells (androidx.compose.foundation.lazy.grid).
package androidx.compose.foundation.lazy.grid

import androidx.compose.ui.unit.Dp

abstract class GridCells {
    data class Fixed(@JvmField val count: Int) : GridCells()

}
