// Stands in for Compose foundation's SelectionRegistrar (androidx.compose.foundation.text.selection).
package selection

class SelectionRegistrar
