// Stands in for Jetpack Compose's Animatable (androidx.compose.animation.core): its current value.
package motion

class Animatable(@JvmField var value: Current) {
    class Current(@JvmField val current: Float)
}
