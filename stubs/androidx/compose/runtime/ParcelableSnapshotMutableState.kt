// Stands in for Jetpack Compose's ParcelableSnapshotMutableState (androidx.compose.runtime), what
// mutableStateOf makes on Android. No snapshots: a change re-runs the root compositions at once.
package androidx.compose.runtime

class ParcelableSnapshotMutableState<T>(
    value: T,
    @JvmField val policy: SnapshotMutationPolicy<T>,
) : MutableState<T> {
    @Volatile private var current = value

    override var value: T
        get() = current
        set(value) {
            if (policy.equivalent(current, value)) return
            current = value
            ComposerImpl.recomposeAll()
        }

    override fun toString() = "MutableState(value=$current)"
}
