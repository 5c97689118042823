// Stands in for Jetpack Compose's AnimationVector4D (androidx.compose.animation.core).
package animation

class AnimationVector4D(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float)
