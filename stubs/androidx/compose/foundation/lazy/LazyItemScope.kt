// Stands in for Jetpack Compose's LazyItemScope (androidx.compose.foundation.lazy).
package androidx.compose.foundation.lazy

interface LazyItemScope {
    companion object : LazyItemScope
}
