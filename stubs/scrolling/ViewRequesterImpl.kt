// Stands in for Jetpack Compose's BringIntoViewRequesterImpl (androidx.compose.foundation.relocation):
// the requester nodes registered with it.
package scrolling

class ViewRequesterImpl : ViewRequester {
    @JvmField val modifiers = ArrayList<RequesterNode>()
}
