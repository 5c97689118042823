// Stands in for AndroidX Navigation's Navigator (androidx.navigation): the destination it navigates
// to for one asked for (itself, here), and its state.
package androidx.navigation

abstract class Navigator {
    private val state = NavigatorState()

    open fun resolve(destination: NavDestination): NavDestination? = destination

    fun state() = state
}
