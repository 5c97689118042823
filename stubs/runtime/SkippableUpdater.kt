// Stands in for Jetpack Compose's SkippableUpdater (androidx.compose.runtime): the composer of the node being set up.
package runtime

import androidx.compose.runtime.Composer

class SkippableUpdater(@JvmField val composer: Composer)
