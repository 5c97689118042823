// Stands in for Jetpack Compose's ComposerImpl and Recomposer (androidx.compose.runtime). It lays
// out and draws nothing: each pass runs the content from the root, keeps remembered values per
// group (by key and order among its siblings) and builds a fresh LayoutNode tree of what the screen
// shows. Any state change re-runs every live root composition.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ComposerImpl(private val content: Function2<Composer, Int, Any?>) : Composer {
    private class Group(val path: String) {
        var slot = 0
        val seen = HashMap<Int, Int>()
    }

    /** The top of the tree that the last pass built. */
    @JvmField var root = LayoutNode("root")
    private val slots = HashMap<String, ArrayList<Any?>>()
    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<LayoutNode>()
    private val provided = ArrayList<ProvidedValue<*>>()
    private val providerCounts = ArrayList<Int>()
    private var visited = HashSet<String>()
    private var composing = false
    private var pending = false

    /** Where LaunchedEffect runs: the main looper. */
    val effectScope = CoroutineScope(SupervisorJob() + object : CoroutineDispatcher() {
        private val handler = Handler(Looper.getMainLooper())

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    })

    override val skipping get() = false
    override val inserting get() = true
    override var reusing = false
    override val applier get() = UiApplier(nodes.lastOrNull() ?: root)

    /** Runs the content from the root (again, after a state change made during the pass). */
    fun compose() {
        synchronized(this) {
            if (composing) {
                pending = true
                return
            }
            composing = true
            synchronized(live) { live.add(this) }
            try {
                do {
                    pending = false
                    pass()
                } while (pending)
            } finally {
                composing = false
            }
        }
    }

    private fun pass() {
        val top = LayoutNode("root")
        nodes.clear()
        nodes.add(top)
        groups.clear()
        groups.add(Group(""))
        provided.clear()
        providerCounts.clear()
        visited = hashSetOf("")
        val previous = current.get()
        current.set(this)
        try {
            content.invoke(this, 0)
        } finally {
            current.set(previous)
        }
        trim(groups[0])
        root = top
        for (path in slots.keys - visited) forget(slots.remove(path)!!)
    }

    /** Leaves the composition: forgets every remembered value and stops the effects. */
    fun dispose() {
        synchronized(this) {
            synchronized(live) { live.remove(this) }
            for (list in slots.values) forget(list)
            slots.clear()
            effectScope.cancel()
        }
    }

    private fun forget(values: List<Any?>) {
        for (value in values.reversed()) if (value is RememberObserver) value.onForgotten()
    }

    override fun isSkipping() = false

    override fun skipToGroupEnd() {}

    override fun startGroup(key: Int) {
        val parent = groups.last()
        val index = parent.seen.merge(key, 1, Int::plus)!!
        val path = "${parent.path}/$key:$index"
        groups.add(Group(path))
        visited.add(path)
    }

    override fun endGroup(changed: Boolean) {
        if (groups.size > 1) trim(groups.removeAt(groups.size - 1))
    }

    /** Forgets the slots that this pass of [group] no longer reached. */
    private fun trim(group: Group) {
        val list = slots[group.path] ?: return
        if (list.size <= group.slot) return
        val gone = list.subList(group.slot, list.size)
        val forgotten = gone.toList()
        gone.clear()
        forget(forgotten)
    }

    override fun end(changed: Boolean) = endGroup(changed)

    override fun startReplaceableGroup(key: Int) = startGroup(key)

    override fun endReplaceableGroup() = endGroup(false)

    override fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    override fun endRestartGroup(): RecomposeScopeImpl? {
        endGroup(false)
        return RecomposeScopeImpl()
    }

    override fun nextSlot(): Any? {
        val group = groups.last()
        val list = slots[group.path] ?: return Composer.Empty.also { group.slot++ }
        return list.getOrElse(group.slot++) { Composer.Empty }
    }

    override fun rememberedValue() = nextSlot()

    override fun updateSlot(value: Any?) {
        val group = groups.last()
        val list = slots.getOrPut(group.path) { ArrayList() }
        val index = group.slot - 1
        while (list.size <= index) list.add(Composer.Empty)
        val old = list[index]
        list[index] = value
        if (old === value) return
        if (old is RememberObserver) old.onForgotten()
        if (value is RememberObserver) value.onRemembered()
    }

    override fun updateValue(value: Any?) = updateSlot(value)

    override fun updateRememberedValue(value: Any?) = updateSlot(value)

    override fun changed(value: Any?): Boolean {
        if (nextSlot() == value) return false
        updateSlot(value)
        return true
    }

    override fun consume(local: CompositionLocal<*>): Any? {
        for (i in provided.indices.reversed()) if (provided[i].compositionLocal === local) return provided[i].value
        return local.defaultValue
    }

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        provided.addAll(values)
        providerCounts.add(values.size)
    }

    override fun endProviders() {
        repeat(providerCounts.removeAt(providerCounts.size - 1)) { provided.removeAt(provided.size - 1) }
    }

    override fun startNode() {}

    override fun createNode(factory: () -> Any?) {
        val node = factory() as LayoutNode
        nodes.last().add(node)
        nodes.add(node)
    }

    override fun useNode() {}

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
    }

    /** Adds [node] where the composition is and composes [content] as its children, in a group. */
    fun emit(node: LayoutNode, content: (() -> Unit)?) {
        startGroup(node.kind.hashCode())
        createNode { node }
        content?.invoke()
        endNode()
        endGroup(false)
    }

    // The same members under the R8 names that compiled callers use.
    fun b0(key: Int) = startReplaceableGroup(key)

    fun s(changed: Boolean) = end(changed)

    fun k(local: CompositionLocal<*>) = consume(local)

    fun e(value: Any?) = changed(value)

    fun G() = rememberedValue()

    fun n0(value: Any?) = updateRememberedValue(value)

    companion object {
        @JvmField val current = ThreadLocal<ComposerImpl?>()
        private val live = LinkedHashSet<ComposerImpl>()

        /** Re-runs every root composition: a state they may read has changed. */
        @JvmStatic fun recomposeAll() {
            val roots = synchronized(live) { live.toList() }
            for (composer in roots) composer.compose()
        }
    }
}
