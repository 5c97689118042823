// Stands in for AndroidX Navigation's NavDestination (androidx.navigation): a destination by its
// route pattern; it has no default arguments, so merging gives the arguments handed in.
package androidx.navigation

import android.os.Bundle

data class NavDestination(val route: String) {
    fun mergeArguments(args: Bundle?): Bundle? = args
}
