// Stands in for Compose Material 3's TopAppBar (R8 form): title, navigation icon and actions as composable
// lambdas; insets and colours change nothing here.
package androidx.compose.material3

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic fun b(
        title: Function2<Composer, Int, Any?>,
        modifier: androidx.compose.ui.Modifier?,
        navigationIcon: Function2<Composer, Int, Any?>,
        actions: Function3<Any?, Composer, Int, Any?>,
        insets: Any?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = TopAppBar({ title(composer, 0) }, modifier ?: androidx.compose.ui.Modifier, { navigationIcon(composer, 0) }, { actions(this, composer, 0) })
}
