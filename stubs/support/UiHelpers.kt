// Stands in for Jetpack Compose helpers (androidx.compose.ui): the Oklab inverse M1 matrix and its
// column multiply (colorspace), and the nearest focus-target ancestor (node).
package support

import focus.FocusDestination

object UiHelpers {
    @JvmField val matrix = floatArrayOf(1.2270139f, -0.0405802f, -0.0763813f, -0.5578000f, 1.1122569f, -0.4214820f, 0.2812561f, -0.0716767f, 1.5861632f)

    @JvmStatic fun transform(column: Int, x: Float, y: Float, z: Float, matrix: FloatArray): Float =
        x * matrix[column] + y * matrix[3 + column] + z * matrix[6 + column]

    /** The nearest ancestor of the node of the given kind (1024: focus target). */
    @JvmStatic fun find(node: FocusDestination, kind: Int): Any? = node.parent
}
