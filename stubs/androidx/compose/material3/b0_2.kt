// Stands in for Compose Material 3's Typography under its R8 name: (marker, defaults mask), every style left
// at its default.
package androidx.compose.material3

class b0_2(marker: Any?, defaults: Int)
