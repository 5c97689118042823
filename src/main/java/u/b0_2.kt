package u

/** PaddingValues / WindowInsets (left, top, right, bottom in dp). */
data class b0_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
