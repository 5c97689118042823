// Stands in for Compose's SubcomposeLayoutState (androidx.compose.ui.layout): holds the slots' state.
package subcompose

class SubcomposeLayoutState(private val slots: LayoutNodeSubcompositionsState) {
    fun state() = slots
}
