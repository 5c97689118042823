// Stands in for Compose UI's AndroidComposeView record-layer block under its R8 name: records the layer's
// display list.
package androidx.compose.ui.platform

class g0_2(@JvmField val view: AndroidComposeView, @JvmField val layer: OwnedLayer) : () -> Unit {
    override fun invoke() = view.recorded.add(layer).let {}
}
