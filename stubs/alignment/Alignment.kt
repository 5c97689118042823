// Stands in for Jetpack Compose's Alignment constants (androidx.compose.ui.Alignment).
// Nothing is laid out here, so each is only its name.
package alignment

object Alignment {
    @JvmField val Top: Any = "Top"
    @JvmField val TopStart: Any = "TopStart"
    @JvmField val Center: Any = "Center"
}
