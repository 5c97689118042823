// Stands in for Compose UI's OwnedLayer (a view layer) under its R8 names: w() tells whether its display list
// must be recorded again.
package androidx.compose.ui.platform

interface a2_2 {
    fun w(): Boolean
}
