package unit

/** Density: pixels per dp, and the user's font scale. */
class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float) {
    /** [px] pixels in dp. */
    fun toDp(px: Int): Float = px / density
}
