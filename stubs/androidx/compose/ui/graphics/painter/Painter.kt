// Stands in for Jetpack Compose's Painter (androidx.compose.ui.graphics.painter): here, the drawable
// resource it would paint.
package androidx.compose.ui.graphics.painter

class Painter(@JvmField val resId: Int) {
    /** Draws nothing: the stand-in does not draw. */
    fun draw(scope: drawscope.ContentDrawScope) {}
}
