// Stands in for the dispose of Compose's SaveableStateHolder provider (androidx.compose.runtime.saveable):
// the key held in the state leaves the holder's registry map.
package foundation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder

class MapDisposable(
    private val key: MutableState<Any?>,
    private val registry: Map<*, *>,
    private val holder: SaveableStateHolder,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        (registry as MutableMap<*, *>).remove(key.value)
    }
}
