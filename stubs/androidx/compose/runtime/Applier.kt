// Stands in for Jetpack Compose's Applier (androidx.compose.runtime): what nodes are added to.
package androidx.compose.runtime

interface Applier<N> {
    val current: N
}
