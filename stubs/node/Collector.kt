// Stands in for the key collector of Jetpack Compose's modifier-local bookkeeping (androidx.compose.ui.node):
// per owner scope, the keys collected and their kinds.
package node

class Collector(@JvmField val root: OwnerScope) {
    private val collected = LinkedHashMap<OwnerScope.Scope, LinkedHashMap<Any?, Int>>()

    fun entries(owner: OwnerScope.Scope): Map<Any?, Int> = collected[owner] ?: emptyMap()

    fun index(owner: OwnerScope.Scope, key: Any?): Int = collected[owner]?.get(key) ?: 0

    companion object {
        @JvmStatic fun collect(collector: Collector, key: Any?, kind: Int, owner: OwnerScope.Scope) {
            collector.collected.getOrPut(owner) { LinkedHashMap() }[key] = kind
        }
    }
}
