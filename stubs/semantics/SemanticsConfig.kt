// Stands in for Compose's SemanticsConfiguration (androidx.compose.ui.semantics): the semantics
// values of a node, by key.
package semantics

class SemanticsConfig : SemanticsReceiver {
    @JvmField val values = LinkedHashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}
