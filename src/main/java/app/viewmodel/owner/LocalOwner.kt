/*
 * The composition local through which a host hands its ViewModelStoreOwner to composables; reading
 * it with no provider gives null.
 */
package app.viewmodel.owner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner: the owner the host provides, else none. */
object LocalOwner {
    @JvmField val local: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }

    /**
     * Reads the nearest provided value for this composition.
     */
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composer.consume(local) as ViewModelStoreOwner?
}
