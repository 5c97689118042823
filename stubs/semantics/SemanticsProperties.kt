// Stands in for Compose's SemanticsProperties (androidx.compose.ui.semantics): the pane title key.
package semantics

object SemanticsProperties {
    @JvmField val titleKey = SemanticsKey("PaneTitle")
}
