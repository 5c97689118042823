// Stands in for Jetpack Compose's ControlledComposition (androidx.compose.runtime).
package androidx.compose.runtime

interface ControlledComposition : Composition
