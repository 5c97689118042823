// Stands in for Jetpack Compose's Owner (androidx.compose.ui.node): its snapshot observer. The stand-in's
// state re-runs the whole composition on a change, so the observer tracks nothing.
package owner

class LayoutOwner {
    @JvmField val observer = Any()
}
