// Stands in for Compose's SemanticsActions (androidx.compose.ui.semantics): the dismiss action key.
package semantics

object SemanticsActions {
    @JvmField val dismiss = SemanticsKey("Dismiss")
}
