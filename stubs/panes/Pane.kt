// Stands in for a Compose popup pane subtype (androidx.compose.ui.window).
package panes

class Pane : BasePane()
