// Stands in for Compose Material 3's Typography: (marker, defaults mask), every style left
// at its default.
package androidx.compose.material3

class Typography(marker: Any?, defaults: Int)
