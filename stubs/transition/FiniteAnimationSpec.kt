// Stands in for Jetpack Compose's FiniteAnimationSpec (androidx.compose.animation.core).
package transition

interface FiniteAnimationSpec
