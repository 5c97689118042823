// Stands in for AndroidX Navigation's NavigatorState (androidx.navigation): makes back-stack entries
// and keeps those whose transition is still running.
package androidx.navigation

import android.os.Bundle

class NavigatorState {
    @JvmField val transitionsInProgress = LinkedHashSet<NavBackStackEntry>()

    fun createEntry(destination: NavDestination, arguments: Bundle?) = NavBackStackEntry(destination.route, arguments)

    fun complete(entry: NavBackStackEntry) {
        transitionsInProgress.remove(entry)
    }

    /** The navigator's back stack, last on top. */
    @JvmField val backStack = ArrayList<NavBackStackEntry>()

    /** Pops the entry and the entries above it off the back stack. */
    fun pop(entry: NavBackStackEntry, saveState: Boolean) {
        val index = backStack.indexOf(entry)
        if (index >= 0) backStack.subList(index, backStack.size).clear()
        transitionsInProgress.remove(entry)
    }
}
