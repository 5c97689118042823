// Stands in for Jetpack Compose's ProvidedValue (androidx.compose.runtime).
package androidx.compose.runtime

class ProvidedValue<T>(@JvmField val compositionLocal: CompositionLocal<T>, @JvmField val value: T)
