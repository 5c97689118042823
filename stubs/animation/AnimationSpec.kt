// Stands in for Jetpack Compose's AnimationSpec (androidx.compose.animation.core): nothing animates here.
package animation

interface AnimationSpec
