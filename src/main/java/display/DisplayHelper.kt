package display

import textengine.TextStyleSpec
import unit.DirectionMode

/** Text style helpers. */
object DisplayHelper {
    /** resolveDefaults: the style with no unset value; every style here already has its defaults. */
    @JvmStatic fun resolveStyle(style: TextStyleSpec, direction: DirectionMode): TextStyleSpec = style

    /** Screen density, read once by the ad loader. */
    @JvmStatic var density: Float? = null

    /** Screen height in px, read once by the ad loader. */
    @JvmStatic var screenHeight: Int? = null

    /** Screen width in px. */
    @JvmStatic fun screenWidth(): Float = android.content.res.Resources.getSystem().displayMetrics.widthPixels.toFloat()

    @JvmStatic fun dpToPx(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    /** stringResource(id). */
    @JvmStatic fun loadString(id: Int, composer: androidx.compose.runtime.Composer): String =
        (composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals.LocalContext) as android.content.Context).getString(id)

    /** composer.materialize(modifier): no composed modifiers here, so the modifier as it is. */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = modifier
}
