// Stands in for Jetpack Compose's MeasurePolicy (androidx.compose.ui.layout): nothing is measured
// here; a policy names the kind of layout it stands for.
package node

interface MeasurePolicy {
    class Named(@JvmField val kind: String) : MeasurePolicy
}
