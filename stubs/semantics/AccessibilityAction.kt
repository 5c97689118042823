// Stands in for Compose's AccessibilityAction (androidx.compose.ui.semantics): a label and the action.
package semantics

class AccessibilityAction(@JvmField val label: String?, @JvmField val action: Function0<Any?>?)
