// Stands in for AndroidX Navigation Compose's NavHost and composable
// (androidx.navigation.compose): the host shows the content of the entry on top of the back stack.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import widgets.BackHandler


fun NavGraphBuilder.composable(route: String, content: Function3<NavBackStackEntry, Composer, Int, Any?>) {
    destinations[route] = content
}

fun NavHost(navController: NavController, startDestination: String, modifier: Modifier = Modifier, builder: NavGraphBuilder.() -> Unit) {
    val graph = NavGraphBuilder().apply(builder)
    navController.routes = graph.destinations.keys
    if (navController.currentBackStackEntry == null) navController.navigate(startDestination)
    val entry = navController.currentBackStackEntry!!
    // As NavHost does: while an entry lies under the top one, a back press pops it (activity-compose's BackHandler).
    if (navController.currentBackStack.size > 1) {
        currentComposer.startGroup(-1)
        BackHandler.render(0, 0, currentComposer, remember(navController) { { navController.popBackStack() } }, true)
        currentComposer.endGroup(false)
    }
    emitNode(LayoutNode("nav-host").apply { this.modifier = modifier }) {
        val composer = currentComposer
        composer.startGroup(entry.route.hashCode())
        graph.destinations.getValue(entry.route).invoke(entry, composer, 0)
        composer.endGroup(false)
    }
}
