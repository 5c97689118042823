// Stands in for Compose Material 3's Shapes under its R8 name: the defaults.
package androidx.compose.material3

class t_2
