// Stands in for Jetpack Compose's GridItemSpan (androidx.compose.foundation.lazy.grid): how many
// columns an item takes.
package androidx.compose.foundation.lazy.grid

data class GridItemSpan(@JvmField val currentLineSpan: Int)
