// Stands in for Compose Material 3's Shapes: the defaults.
package androidx.compose.material3

class Shapes
