// Stands in for Compose's fallback frame clock where no looper runs (androidx.compose.runtime.DefaultMonotonicFrameClock).
package runtime

class FallbackClock private constructor() {
    companion object {
        @JvmField val instance = FallbackClock()
    }
}
