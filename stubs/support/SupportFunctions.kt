// Stands in for two library functions merged under one name: Navigation Compose's
// NavGraphBuilder.composable (androidx.navigation.compose) and kotlinx's handleCoroutineException.
package support

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.coroutines.CoroutineContext

object SupportFunctions {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun addComposable(builder: NavGraphBuilder, route: String, content: Any) =
    builder.composable(route, content as Function3<NavBackStackEntry, Composer, Int, Any?>)

  @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
  @JvmStatic fun handleException(context: CoroutineContext, exception: Throwable) =
    kotlinx.coroutines.handleCoroutineException(context, exception)
}
