// Stands in for Jetpack Compose defaults that the app's lambdas read: the composer's empty slot
// (Composer.Empty) and ContentScale.Crop.
package defaults

import androidx.compose.runtime.Composer

object UiDefaults {
    @JvmField val emptySlot: Any = Composer.Empty
    @JvmField val imageScale: Any = "Crop"
}
