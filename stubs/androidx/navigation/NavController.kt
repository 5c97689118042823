// Stands in for AndroidX Navigation's NavController (androidx.navigation): a back stack of entries,
// kept in a state so that navigating re-runs the composition; a route "item/42" matches the pattern
// "item/{id}" and gives the argument id = "42".
package androidx.navigation

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

open class NavController {
    private val stack = mutableStateOf(listOf<NavBackStackEntry>())
    @JvmField var routes: Collection<String> = emptyList()

    val currentBackStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    fun navigate(route: String) {
        stack.value = stack.value + entryFor(route)
    }

    fun popBackStack(): Boolean {
        if (stack.value.size <= 1) return false
        stack.value = stack.value.dropLast(1)
        return true
    }

    private fun entryFor(route: String): NavBackStackEntry {
        val parts = route.split('/')
        for (pattern in routes) {
            val names = pattern.split('/')
            if (names.size != parts.size) continue
            val arguments = Bundle()
            val matches = names.indices.all { i ->
                val name = names[i]
                if (name.startsWith("{") && name.endsWith("}")) {
                    arguments.putString(name.substring(1, name.length - 1), parts[i])
                    true
                } else {
                    name == parts[i]
                }
            }
            if (matches) return NavBackStackEntry(pattern, arguments)
        }
        throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
    }
}
