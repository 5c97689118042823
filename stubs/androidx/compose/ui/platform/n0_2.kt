// Stands in for Compose UI's AndroidCompositionLocals (R8 form): LocalContext ([b]), LocalLifecycleOwner
// ([d]) and LocalView ([f]), provided by the host.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object n0_2 {
    @JvmField val b: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { f1_2.D() as Context }
    @JvmField val d: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { f1_2.D() as LifecycleOwner }

    /** LocalView. */
    @JvmField val f: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { f1_2.D() as android.view.View }
}
