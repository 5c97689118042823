// Stands in for Jetpack Compose's PressGestureScope (androidx.compose.foundation.gestures): waits for
// the press to end, true when it was released and not cancelled.
package gesture

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
}
