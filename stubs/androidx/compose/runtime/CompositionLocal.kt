// Stands in for Jetpack Compose's CompositionLocal (androidx.compose.runtime): a value provided to
// everything composed inside a CompositionLocalProvider, else its default.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    val defaultValue: T get() = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.consume(this) as T
}
