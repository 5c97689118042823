package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The DisposableEffect results of MultiLambda kinds 11, 12 and 25 (handles 3, 4, 5). What they undo
 * is not in the app (no caller creates these effects), so disposing only drops the target.
 */
class DisposableEffectHandle(@JvmField var target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        target = null
    }
}
