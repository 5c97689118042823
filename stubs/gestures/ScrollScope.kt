// Stands in for Compose foundation's ScrollScope (androidx.compose.foundation.gestures): scrolls
// by a delta and answers the part consumed.
package gestures

fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
