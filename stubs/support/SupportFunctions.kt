// Stands in for two library functions merged under one name: Navigation Compose's
// NavGraphBuilder.composable (androidx.navigation.compose) and kotlinx's handleCoroutineException.
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.coroutines.CoroutineContext

object SupportFunctions {
    // Called, not cast: a cast to Function3 checks the arity, which a ComposableLambda (also a Function2) fails.
    @JvmStatic fun addComposable(builder: NavGraphBuilder, route: String, content: Any) =
        builder.composable(route) { entry: NavBackStackEntry, composer: Composer, changed: Int -> (content as ComposableLambda)(entry, composer, changed) }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun handleException(context: CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)
}
