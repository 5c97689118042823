// Stands in for Jetpack Compose's BringIntoViewRequester (androidx.compose.foundation.relocation).
package scrolling

interface BringIntoViewRequester
