package ads.events

import androidx.compose.runtime.Composer

/** Composer.Empty, and the snapshot observation of a block's reads (every change re-runs the composition here). */
object Internals {
    @JvmField val EMPTY: Any = Composer.Empty

    @JvmStatic fun observe(observer: Any, block: () -> Any?) = block()
}
