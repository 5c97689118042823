// Stands in for Jetpack Compose's State (androidx.compose.runtime).
package androidx.compose.runtime

interface State<out T> {
    val value: T
}
