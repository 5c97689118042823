// Stands in for Jetpack Compose's DrawContentCacheModifier (androidx.compose.ui.draw): a modifier element
// with its cache scope and the block that builds the draw cache.
package draw

import androidx.compose.ui.Modifier

class DrawCacheModifier(@JvmField val cacheScope: CacheDrawScope, @JvmField val onBuildDrawCache: (Any?) -> Any?) : Modifier.Element
