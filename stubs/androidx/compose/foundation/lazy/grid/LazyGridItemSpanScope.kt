// Stands in for Jetpack Compose's LazyGridItemSpanScope (androidx.compose.foundation.lazy.grid).
package androidx.compose.foundation.lazy.grid

class LazyGridItemSpanScope(@JvmField val maxLineSpan: Int)
