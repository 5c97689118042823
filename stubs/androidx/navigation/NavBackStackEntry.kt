// Stands in for AndroidX Navigation's NavBackStackEntry (androidx.navigation): one visit of a
// destination, with the route pattern it matched and the arguments taken from the route.
package androidx.navigation

import android.os.Bundle

class NavBackStackEntry(@JvmField val route: String, val arguments: Bundle?) {
    val destination: NavDestination? get() = NavDestination(route)

    override fun toString() = "NavBackStackEntry($route, $arguments)"

    fun arguments(): Bundle? = arguments
}
