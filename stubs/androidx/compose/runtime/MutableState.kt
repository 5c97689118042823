// Stands in for Jetpack Compose's MutableState (androidx.compose.runtime).
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
