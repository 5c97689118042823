// Stands in for Jetpack Compose's Composer (androidx.compose.runtime): the calls that compiled
// composables make on it. ComposerImpl is the only implementation.
package androidx.compose.runtime

interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    var reusing: Boolean
    val applier: Applier<*>

    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun startGroup(key: Int)
    fun endGroup(changed: Boolean)
    fun end(changed: Boolean)
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): RecomposeScopeImpl?
    fun changed(value: Any?): Boolean
    fun nextSlot(): Any?
    fun rememberedValue(): Any?
    fun updateSlot(value: Any?)
    fun updateValue(value: Any?)
    fun updateRememberedValue(value: Any?)
    fun consume(local: CompositionLocal<*>): Any?
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startNode()
    fun createNode(factory: () -> Any?)
    fun useNode()
    fun endNode()

    companion object {
        /** The value of a slot that holds nothing yet. */
        @JvmField val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }
    }
}
