// Stands in for Jetpack Compose's @Composable marker (androidx.compose.runtime). Without the Compose
// compiler it marks nothing: composable functions here find their composer through currentComposer.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
