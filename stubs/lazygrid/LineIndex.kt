// Stands in for Jetpack Compose's LineIndex (androidx.compose.foundation.lazy.grid), boxed.
package lazygrid

class LineIndex(@JvmField val value: Int)
