// Stands in for Compose's SemanticsPropertyReceiver (androidx.compose.ui.semantics).
package semantics

interface SemanticsReceiver
