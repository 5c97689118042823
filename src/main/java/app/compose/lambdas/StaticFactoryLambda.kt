/*
 * Produces a fixed value chosen by index, such as colours, shapes, typography, an indication, a
 * frame clock, a path measurer or null. The companion holds one shared instance per index from 0
 * to 29, and invoke switches on that index every time it is called. Cases that call a constructor
 * return a new object on each call, while cases reading an existing instance or defaults field
 * return whatever that field holds.
 */
package app.compose.lambdas

import android.graphics.PathMeasure
import android.os.Looper
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import foundation.OverscrollConfiguration
import foundation.IndicationDefault
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import graphics.PathMeasurer
import kotlin.jvm.internal.Lambda
import material.Colors
import material.ElevationOverlay
import material.MaterialLocals
import material.MaterialShapes
import material.Typography
import ripple.RippleDefaults
import runtime.FallbackClock
import runtime.LooperClock
import selection.SelectionRegistrar
import shapes.ShapeDefaults
import tokens.ColorTokens
import tokens.TextTokens
import ui.TextAppearance

/**
 * Zero-argument factory lambda; [index] selects the value it produces.
 */
class StaticFactoryLambda(
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Indices 0, 1, 6, 7, 15, 27 and 28 all yield null; every other listed index maps to exactly
     * one value below.
     */
    override fun invoke(): Any? = when (index) {
        0, 1 -> null
        2 -> IndicationDefault.instance
        3 -> OverscrollConfiguration()
        // Only index 4 reaches this branch, so it always yields false; case 14 uses the same test
        // and always yields true.
        4 -> index != 4
        5 -> SelectionRegistrar()
        6, 7 -> null
        8 -> RippleDefaults.theme
        // Builds a twelve-slot Colors from four long-coded colours, a red and the white and black
        // constants: white fills slots 5, 6, 8 and 12, red slot 7, and black slots 9 to 11.
        9 -> {
            val colorsLocal = MaterialLocals.colors
            val purple = androidx.compose.ui.graphics.Graphics.color(4284612846L)
            val darkPurple = androidx.compose.ui.graphics.Graphics.color(4281794739L)
            val teal = androidx.compose.ui.graphics.Graphics.color(4278442694L)
            val darkTeal = androidx.compose.ui.graphics.Graphics.color(4278290310L)
            val white = Color.white
            val red = androidx.compose.ui.graphics.Graphics.color(4289724448L)
            val black = Color.black
            Colors(purple, darkPurple, teal, darkTeal, white,
                white, red, white, black, black, black, white)
        }

        10 -> 1.0f
        // Cases 11 and 21 both yield Color(Color.black), and cases 12 and 23 both yield Dp(0f);
        // each call wraps a new value.
        11 -> Color(Color.black)
        12 -> Dp(0f)
        13 -> MaterialShapes.defaults
        14 -> index != 4
        15 -> null
        16 -> ElevationOverlay()
        17 -> TextAppearance.DEFAULT
        18 -> Typography()
        19 -> ShapeDefaults.instance
        // surfaceTint reuses primary and is passed twentieth, after onSurfaceVariant, so the
        // constructor order differs from the order of the locals; every other slot takes the
        // ColorTokens entry of the same name.
        20 -> {
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val primary = ColorTokens.primary
            val surfaceTint = primary
            val onPrimary = ColorTokens.onPrimary
            val primaryContainer = ColorTokens.primaryContainer
            val onPrimaryContainer = ColorTokens.onPrimaryContainer
            val inversePrimary = ColorTokens.inversePrimary
            val secondary = ColorTokens.secondary
            val onSecondary = ColorTokens.onSecondary
            val secondaryContainer = ColorTokens.secondaryContainer
            val onSecondaryContainer = ColorTokens.onSecondaryContainer
            val tertiary = ColorTokens.tertiary
            val onTertiary = ColorTokens.onTertiary
            val tertiaryContainer = ColorTokens.tertiaryContainer
            val onTertiaryContainer = ColorTokens.onTertiaryContainer
            val background = ColorTokens.background
            val onBackground = ColorTokens.onBackground
            val surface = ColorTokens.surface
            val onSurface = ColorTokens.onSurface
            val surfaceVariant = ColorTokens.surfaceVariant
            val onSurfaceVariant = ColorTokens.onSurfaceVariant
            val inverseSurface = ColorTokens.inverseSurface
            val inverseOnSurface = ColorTokens.inverseOnSurface
            val error = ColorTokens.error
            val onError = ColorTokens.onError
            val errorContainer = ColorTokens.errorContainer
            val onErrorContainer = ColorTokens.onErrorContainer
            val outline = ColorTokens.outline
            val outlineVariant = ColorTokens.outlineVariant
            val scrim = ColorTokens.scrim
            ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim)
        }

        21 -> Color(Color.black)
        22 -> Shapes()
        23 -> Dp(0f)
        24 -> TextTokens.defaultStyle
        25 -> androidx.compose.material3.Typography(null, 32767)
        // Checked on every call: LooperClock.instance when Looper.getMainLooper() returns a
        // looper, FallbackClock.instance when it returns null.
        26 -> if (Looper.getMainLooper() != null) LooperClock.instance else FallbackClock.instance
        // Every index not listed, 29 and above or negative, reaches the else branch and gets a new
        // PathMeasurer over a fresh PathMeasure.
        27, 28 -> null
        else -> PathMeasurer(PathMeasure())
    }

    /**
     * One shared instance per index; the names are labels only. Seven of them, nullFactory,
     * emptyFactory, absentFactory, missingFactory, noneFactory, blankFactory and voidFactory, all
     * produce null and differ only in index.
     */
    companion object {
        @JvmField val nullFactory = StaticFactoryLambda(0)
        @JvmField val emptyFactory = StaticFactoryLambda(1)
        @JvmField val indicationDefault = StaticFactoryLambda(2)
        @JvmField val foundationSettings = StaticFactoryLambda(3)
        @JvmField val falseValue = StaticFactoryLambda(4)
        @JvmField val selectionRegistry = StaticFactoryLambda(5)
        @JvmField val absentFactory = StaticFactoryLambda(6)
        @JvmField val missingFactory = StaticFactoryLambda(7)
        @JvmField val rippleTheme = StaticFactoryLambda(8)
        @JvmField val lightColors = StaticFactoryLambda(9)
        @JvmField val fullAlpha = StaticFactoryLambda(10)
        @JvmField val blackColor = StaticFactoryLambda(11)
        @JvmField val zeroDimension = StaticFactoryLambda(12)
        @JvmField val materialShapes = StaticFactoryLambda(13)
        @JvmField val trueValue = StaticFactoryLambda(14)
        @JvmField val noneFactory = StaticFactoryLambda(15)
        @JvmField val elevationOverlay = StaticFactoryLambda(16)
        @JvmField val defaultTextAppearance = StaticFactoryLambda(17)
        @JvmField val typography = StaticFactoryLambda(18)
        @JvmField val shapeDefaults = StaticFactoryLambda(19)
        @JvmField val colorScheme = StaticFactoryLambda(20)
        @JvmField val blackContentColor = StaticFactoryLambda(21)
        @JvmField val material3State = StaticFactoryLambda(22)
        @JvmField val emptyDimension = StaticFactoryLambda(23)
        @JvmField val textTokenStyle = StaticFactoryLambda(24)
        @JvmField val material3Defaults = StaticFactoryLambda(25)
        @JvmField val frameClock = StaticFactoryLambda(26)
        @JvmField val blankFactory = StaticFactoryLambda(27)
        @JvmField val voidFactory = StaticFactoryLambda(28)
        @JvmField val pathMeasurer = StaticFactoryLambda(29)
    }
}
