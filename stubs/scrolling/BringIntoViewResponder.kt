// Stands in for Jetpack Compose's BringIntoViewResponder (androidx.compose.foundation.relocation).
package scrolling

interface BringIntoViewResponder
