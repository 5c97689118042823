// Stands in for Jetpack Compose's NodeCoordinator (androidx.compose.ui.node): counts the draws asked of
// it (nothing is drawn here).
package node

import graphics.Canvas

class NodeCoordinator {
    @JvmField var draws = 0

    fun draw(canvas: Canvas) {
        draws++
    }
}
