// Stands in for a Compose popup pane (androidx.compose.ui.window): a pending flag and a refresh, which
// has nothing to redo here (nothing is laid out).
package panes

open class BasePane {
    @JvmField var pending = false

    open fun refresh() {}
}
