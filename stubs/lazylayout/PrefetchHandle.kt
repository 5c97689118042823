// Stands in for Jetpack Compose's LazyLayoutPrefetchState.PrefetchHandle (androidx.compose.foundation.lazy.layout).
package lazylayout

interface PrefetchHandle {
    fun cancel()
}
