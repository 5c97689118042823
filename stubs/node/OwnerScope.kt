// Stands in for the owner scopes of Jetpack Compose's modifier-local bookkeeping (androidx.compose.ui.node):
// a node, its attached flag, its keys and the scope chain up to the root.
package node

class OwnerScope(private val scope: Scope) {
    class Scope(@JvmField val parent: Scope?)

    /** The keys this node reads, with their kinds, and whether it must be invalidated. */
    class Info {
        @JvmField var flag = false
        @JvmField val map = LinkedHashMap<Any?, Number>()
    }

    @JvmField var attached = true
    @JvmField var invalidations = 0
    private val info = Info()

    fun isAttached() = attached

    fun info() = info

    fun invalidate() {
        invalidations++
    }

    fun scope() = scope
}
