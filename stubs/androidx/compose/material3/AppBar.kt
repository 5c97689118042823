// Stands in for Jetpack Compose Material 3's TopAppBar (androidx.compose.material3): a "top-bar"
// node holding the navigation icon, the title and the actions.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {}) {
    emitNode(LayoutNode("top-bar").apply { this.modifier = modifier }) {
        navigationIcon()
        title()
        RowScope.actions()
    }
}

// TopAppBar in its compiled form: title, navigation icon and actions as composable lambdas; insets and colours
// change nothing here.
fun TopAppBar(
    title: Function2<Composer, Int, Any?>,
    modifier: Modifier?,
    navigationIcon: Function2<Composer, Int, Any?>,
    actions: Function3<Any?, Composer, Int, Any?>,
    insets: Any?,
    colors: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = TopAppBar({ title(composer, 0) }, modifier ?: Modifier, { navigationIcon(composer, 0) }, { actions(this, composer, 0) })
