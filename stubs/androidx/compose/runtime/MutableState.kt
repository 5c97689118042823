// Stands in for Jetpack Compose's MutableState (androidx.compose.runtime).
package androidx.compose.runtime

interface MutableState<T> : State<T> {
  override var value: T

  operator fun component1(): T = value

  operator fun component2(): (T) -> Unit = { value = it }
}
