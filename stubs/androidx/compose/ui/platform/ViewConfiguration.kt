// Stands in for Compose UI's ViewConfiguration (the value of LocalViewConfiguration).
package androidx.compose.ui.platform

open class ViewConfiguration
