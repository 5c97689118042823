// Stands in for Jetpack Compose's Composables.kt (androidx.compose.runtime): the current composer
// and remember.
package androidx.compose.runtime

/** The composer of the composition running on this thread. */
val currentComposer: Composer
    get() = ComposerImpl.current.get() ?: throw IllegalStateException("not in a composition")

/** The value [calculation] made the first time, again each time one of [keys] changed. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val remembered = composer.rememberedValue()
    if (!invalid && remembered !== Composer.Empty) return remembered as T
    return calculation().also { composer.updateRememberedValue(it) }
}

/** Stand-in helper, not in Compose: adds [node] where the composition is, with [content] as its children. */
fun emitNode(node: androidx.compose.ui.node.LayoutNode, content: (() -> Unit)?) =
    (currentComposer as ComposerImpl).emit(node, content)
