// Stands in for the property table of Compose's SemanticsPropertiesKt (androidx.compose.ui.semantics),
// the KProperty objects its delegates are handed (their names only, here).
package semantics

object SemanticsAccessors {
    @JvmField val properties = arrayOf<Any?>("contentDescription", "stateDescription", "paneTitle")
}
