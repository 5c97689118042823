// Stands in for Compose UI's AndroidComposeView: its root's snapshot observer, the
// layer-change callback and the layers recorded.
package androidx.compose.ui.platform

class AndroidComposeView {
    /** OwnerSnapshotObserver: runs a block, observing what it reads for the target (no snapshots here). */
    class SnapshotObserver {
        fun observe(target: Any?, onChanged: (Any?) -> Unit, block: () -> Unit) = block()
    }

    class Root {
        @JvmField val snapshotObserver = SnapshotObserver()
    }

    @JvmField val root = Root()
    @JvmField val onLayerChanged: (Any?) -> Unit = { recorded.remove(it) }
    @JvmField val recorded = ArrayList<OwnedLayer>()
}
