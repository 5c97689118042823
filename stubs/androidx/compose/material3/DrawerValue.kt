// Stands in for Jetpack Compose Material 3's DrawerValue (androidx.compose.material3).
package androidx.compose.material3

enum class DrawerValue { Closed, Open }
