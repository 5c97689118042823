// Stands in for Compose UI's OwnedLayer (a view layer): isDirty() tells whether its display list
// must be recorded again.
package androidx.compose.ui.platform

interface OwnedLayer {
    fun isDirty(): Boolean
}
