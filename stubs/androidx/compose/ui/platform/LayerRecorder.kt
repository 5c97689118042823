// Stands in for Compose UI's AndroidComposeView record-layer block: records the layer's
// display list.
package androidx.compose.ui.platform

class LayerRecorder(@JvmField val view: AndroidComposeView, @JvmField val layer: OwnedLayer) : () -> Unit {
    override fun invoke() = view.recorded.add(layer).let {}
}
