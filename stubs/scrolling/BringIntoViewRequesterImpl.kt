// Stands in for Jetpack Compose's BringIntoViewRequesterImpl (androidx.compose.foundation.relocation):
// the requester nodes registered with it.
package scrolling

class BringIntoViewRequesterImpl : BringIntoViewRequester {
    @JvmField val modifiers = ArrayList<BringIntoViewRequesterModifier>()
}
