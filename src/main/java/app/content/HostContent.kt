package app.content

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import app.compose.lambdas.SwitchingComposeLambda
import app.ui3.StartRoute
import app.ui3.ToolbarContentLambda
import app.ui3.WallpaperViewModel

/**
 * The content under the host's NavController: the top bar (its menu icon opens the drawer state) above the NavHost
 * of the app's routes, starting at the start route.
 */
class HostContent(
    private val navController: NavController,
    private val viewModel: WallpaperViewModel,
    private val state: State<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val drawerState = remember { DrawerState(DrawerValue.Closed) }
        ToolbarContentLambda(rememberCoroutineScope(), drawerState, 1).invoke(composer, 0)
        NavHost(navController, StartRoute.INSTANCE.route) { SwitchingComposeLambda(viewModel, state, navController, 13).invoke(this) }
    }
}
