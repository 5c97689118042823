// Stands in for the snapshot-apply observer of Jetpack Compose's snapshotFlow/Recomposer
// (androidx.compose.runtime): values go to its queue under its lock until it is disposed.
package snapshots

import java.util.Queue

class StateHolder(@JvmField val channel: Queue<Any?>?) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
}
