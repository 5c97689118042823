// Stands in for Compose UI's AndroidCompositionLocals: LocalContext, LocalLifecycleOwner and LocalView, provided
// by the host.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object AndroidCompositionLocals {
    @JvmField val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { f1_2.D() as Context }
    @JvmField val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { f1_2.D() as LifecycleOwner }

    @JvmField val LocalView: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { f1_2.D() as android.view.View }
}
