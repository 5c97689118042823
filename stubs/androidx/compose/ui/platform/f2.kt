// Stands in for Compose UI's ViewConfiguration (the value of LocalViewConfiguration) under its R8 name.
package androidx.compose.ui.platform

open class f2
