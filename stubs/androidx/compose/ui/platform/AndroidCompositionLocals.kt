// Stands in for Compose UI's AndroidCompositionLocals: LocalContext, LocalLifecycleOwner and LocalView, provided
// by the host.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object AndroidCompositionLocals {
    /**
     * Unprovided, these throw with a message lacking the local's name, which Compose's includes.
     */
    @JvmField val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { MissingLocalDefault.instance() as Context }
    @JvmField val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { MissingLocalDefault.instance() as LifecycleOwner }

    @JvmField val LocalView: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { MissingLocalDefault.instance() as android.view.View }
}
