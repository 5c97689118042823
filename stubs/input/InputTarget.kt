// Stands in for Jetpack Compose's focus-target lookup (androidx.compose.ui.focus): resolves to its target.
package input

class InputTarget(@JvmField val target: Any?) {
    fun resolve(): Any? = target
}
