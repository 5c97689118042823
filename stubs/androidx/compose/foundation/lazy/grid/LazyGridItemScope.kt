// Stands in for Jetpack Compose's LazyGridItemScope (androidx.compose.foundation.lazy.grid).
package androidx.compose.foundation.lazy.grid

interface LazyGridItemScope {
    companion object : LazyGridItemScope
}
