// Stands in for Compose's frame clock on the main looper's Choreographer (androidx.compose.ui.platform.AndroidUiFrameClock).
package runtime

class LooperClock private constructor() {
    companion object {
        @JvmField val instance = LooperClock()
    }
}
