// Stands in for Compose foundation's ContentInViewNode (androidx.compose.foundation.gestures): a
// scrollable's bring-into-view node, reversed or not.
package gestures

class ScrollNode(@JvmField var reversed: Boolean)
