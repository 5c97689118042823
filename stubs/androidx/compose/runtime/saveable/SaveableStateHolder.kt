// Stands in for Jetpack Compose's SaveableStateHolder (androidx.compose.runtime.saveable): the code
// only names the type.
package androidx.compose.runtime.saveable

interface SaveableStateHolder
