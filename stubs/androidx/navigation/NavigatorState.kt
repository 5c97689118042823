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
}
