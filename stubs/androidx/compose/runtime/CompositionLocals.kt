// Stands in for Jetpack Compose's CompositionLocal factories and CompositionLocalProvider
// (androidx.compose.runtime).
package androidx.compose.runtime

/**
 * Both factories build the same plain local, where Compose makes dynamic and static locals.
 */
fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}
