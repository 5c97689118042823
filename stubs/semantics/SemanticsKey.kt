// Stands in for Compose's SemanticsPropertyKey (androidx.compose.ui.semantics): a named key whose
// delegate setter stores the value in the receiver's configuration.
package semantics

class SemanticsKey(@JvmField val name: String) {
    fun setValue(receiver: SemanticsReceiver, property: Any?, value: Any?) = (receiver as SemanticsConfig).set(this, value)

    override fun toString() = name
}
