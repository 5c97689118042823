// Stands in for Jetpack Compose's ProvidableCompositionLocal (androidx.compose.runtime).
package androidx.compose.runtime

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}
