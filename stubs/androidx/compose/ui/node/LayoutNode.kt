// Stands in for Jetpack Compose's LayoutNode (androidx.compose.ui.node): one node of what the screen
// shows (its kind, text, image resource id, click action and children), printable and tappable.
package androidx.compose.ui.node

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier

class LayoutNode(@JvmField val kind: String) {
    @JvmField var text: String? = null
    @JvmField var imageRes = 0
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var parent: LayoutNode? = null
    @JvmField val children = ArrayList<LayoutNode>()

    var modifier: Modifier = Modifier
        set(value) {
            field = value
            for (element in value.elements()) if (element is ClickableElement && element.enabled) onClick = element.onClick
        }

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** This node and those under it, one a line, indented by depth. */
    fun dump(): String = StringBuilder().also { dump(it, 0) }.toString()

    private fun dump(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        if (imageRes != 0) out.append(" image=0x").append(Integer.toHexString(imageRes))
        if (onClick != null) out.append(" [clickable]")
        out.append('\n')
        for (child in children) child.dump(out, depth + 1)
    }

    /** The first node, depth first, that [test] accepts. */
    fun find(test: (LayoutNode) -> Boolean): LayoutNode? {
        if (test(this)) return this
        for (child in children) child.find(test)?.let { return it }
        return null
    }

    /** Taps the node showing [text] (or image [text] as a resource id, or of kind [text]): runs the nearest click action. */
    fun tap(text: String): Boolean {
        var node = find { it.text == text || it.kind == text || (it.imageRes != 0 && it.imageRes.toString() == text) }
        while (node != null && node.onClick == null) node = node.parent
        val action = node?.onClick ?: return false
        action()
        return true
    }

    override fun toString() = dump()

    /** Set while a batch of changes is made (no remeasure is asked for here). */
    @JvmField var batching = false

    fun removeAllChildren() {
        for (child in children) child.parent = null
        children.clear()
    }
}
