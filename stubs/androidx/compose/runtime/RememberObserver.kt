// Stands in for Jetpack Compose's RememberObserver (androidx.compose.runtime): told when a
// remembered value enters and leaves the composition.
package androidx.compose.runtime

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}
