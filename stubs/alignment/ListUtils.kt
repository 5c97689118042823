// Stands in for Jetpack Compose's Alignment constants (androidx.compose.ui.Alignment), under the
// name the app's lambdas use. Nothing is laid out here, so each is only its name.
package alignment

object ListUtils {
    @JvmField val alignTop: Any = "Top"
    @JvmField val alignTopStart: Any = "TopStart"
    @JvmField val alignCenter: Any = "Center"
}
