package u

/** PaddingValues / WindowInsets (left, top, right, bottom in dp). */
data class WindowInsets(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
