// Stands in for Jetpack Compose's SnapshotMutationPolicy (androidx.compose.runtime): when a new
// state value counts as a change.
package androidx.compose.runtime

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}
