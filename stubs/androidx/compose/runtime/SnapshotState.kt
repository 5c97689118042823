// Stands in for Jetpack Compose's SnapshotState.kt (androidx.compose.runtime): mutableStateOf and
// its policies.
package androidx.compose.runtime

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a == b }


fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { _, _ -> false }
