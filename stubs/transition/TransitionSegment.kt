// Stands in for Jetpack Compose's Transition.Segment (androidx.compose.animation.core).
package transition

class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)
