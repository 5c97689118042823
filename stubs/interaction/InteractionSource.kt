// Stands in for Jetpack Compose's MutableInteractionSource and PressInteraction (androidx.compose.foundation.interaction):
// keeps the interactions emitted to it, in order.
package interaction

class InteractionSource {
    class Press(@JvmField val offset: Long)
    class Release(@JvmField val press: Press)
    class Cancel(@JvmField val press: Press)

    @JvmField val interactions = ArrayList<Any>()

    suspend fun emit(interaction: Any) {
        interactions.add(interaction)
    }
}
