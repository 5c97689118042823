// Stands in for AndroidX Navigation's NavGraphBuilder (androidx.navigation): the route patterns of
// a graph ("item/{id}") and the compiled content of each.
package androidx.navigation

import androidx.compose.runtime.Composer

class NavGraphBuilder {
    @JvmField val destinations = LinkedHashMap<String, Function3<NavBackStackEntry, Composer, Int, Any?>>()
}
