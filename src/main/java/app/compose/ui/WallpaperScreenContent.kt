package app.compose.ui

import alignment.ListUtils
import androidx.compose.ui.platform.f2
import androidx.compose.ui.platform.g1_2
import builders.NameBuilder
import callback.TernaryContent
import com.app.wall.zone.live.WallpaperAsset
import com.wallpaper.hd4k.desktop.kksl.walls.R
import defaults.UiDefaults
import display.DisplayHelper
import effects.BringIntoViewEffect
import elements.Elements
import graphics.Colors
import java.util.Locale
import kotlin.jvm.internal.Lambda
import layouts.AlignModifier
import layouts.Arrangements
import layouts.BoxLayout
import layouts.RowArea
import layouts.RowLayout
import layouts.Sizing
import androidx.compose.foundation.lazy.LazyItemScope
import material.TextViews
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import nav.RouteLambda
import nav.RouteTarget
import nodes.NodeOps
import androidx.compose.ui.node.UiApplier
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import scrolling.RequesterNode
import scrolling.ResponderNode
import scrolling.ViewRequester
import scrolling.ViewRequesterImpl
import scrolling.ViewResponder
import app.shape.EdgeTreatment
import app.text.Strings
import textstyle.TextAlignment
import theme.AppColors
import theme.AppFonts
import toolkit.Widgets
import transition.MotionSpec
import transition.TransitionSegment
import unit.DirectionMode
import unit.ScreenDensity

// One lambda class serving several composable bodies, picked by selector.
class WallpaperScreenContent(val payload: Any?, val selector: Int) : Lambda<Any?>(3), TernaryContent {
    fun composedModifier(modifier: Modifier, current: Composer): Modifier {
        val composer = current as ComposerImpl
        val defaultMarker = UiDefaults.emptySlot
        return when (selector) {
            1 -> {
                composer.startGroup(-992853993)
                val density = Widgets.rememberScrollParent(composer)
                composer.startGroup(1157296644)
                val keyChanged = composer.changed(density)
                val stored = composer.nextSlot()
                val ripple = if (keyChanged || stored === defaultMarker) {
                    RequesterNode(density).also { composer.updateSlot(it) }
                } else {
                    stored as RequesterNode
                }
                composer.endGroup(false)
                val clip = payload as ViewRequester
                if (clip is ViewRequesterImpl) {
                    com.bumptech.glide.f_2.d(clip, BringIntoViewEffect(11, clip, ripple), composer)
                }
                composer.endGroup(false)
                ripple
            }

            else -> {
                composer.startGroup(-852052847)
                val density = Widgets.rememberScrollParent(composer)
                composer.startGroup(1157296644)
                val keyChanged = composer.changed(density)
                val stored = composer.nextSlot()
                val holder = if (keyChanged || stored === defaultMarker) {
                    ResponderNode(density).also { composer.updateSlot(it) }
                } else {
                    stored as ResponderNode
                }
                composer.endGroup(false)
                holder.responder = payload as ViewResponder
                composer.endGroup(false)
                holder
            }
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (selector) {
            0 -> {
                val box = first as TransitionSegment
                val composer = second as Composer
                third as Number
                composer as ComposerImpl
                composer.startGroup(438406499)
                val animatedValue = payload as MotionSpec
                composer.endGroup(false)
                return animatedValue
            }

            1 -> return composedModifier(first as Modifier, second as Composer)
            2 -> return composedModifier(first as Modifier, second as Composer)
            3 -> {
                val column = first as RowArea
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Nothing changed: skip the body when the composer allows it.
                if ((changed and 0x51) == 16) {
                    composer as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                TextViews.text(
                    payload as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return Unit
            }

            4 -> {
                val scope = first as NodeUpdater
                val composer = second as Composer
                third as Number
                val styledModifier = DisplayHelper.materialize(composer, payload as Modifier)
                val inner = scope.composer
                inner as ComposerImpl
                inner.startGroup(509942095)
                com.bumptech.glide.e_2.x0(inner, styledModifier, NodeOps.setModifier)
                inner.endGroup(false)
                return Unit
            }

            5 -> {
                val route = first as NavBackStackEntry
                val composer = second as Composer
                third as Number
                val args = route.arguments()
                val layoutArg = if (args != null) args.getParcelable<WallpaperAsset>(Strings.resolveKey("", "")) else null as WallpaperAsset?
                val dispatcher = payload as NavController
                com.bumptech.glide.f_2.m(dispatcher, layoutArg, composer, WallpaperAsset.stability shl 3 or 8)
                return Unit
            }

            else -> {
                val column = first as LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Nothing changed: skip the body when the composer allows it.
                if ((changed and 0x51) == 16) {
                    composer as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val root = Modifier
                val heroModifier = Sizing.fillWidth(root)
                val fillWidth = Sizing.height(heroModifier, 1f)
                val horizontalPadding = Colors.divider
                Elements.spacer(Widgets.withBackground(fillWidth, horizontalPadding), composer, 0)
                val topPadding = Sizing.height(Sizing.fillWidth(root), 132f)
                val transitionArgs = payload as RouteTarget
                composer as ComposerImpl
                composer.startGroup(693286680)
                Strings.resolve("", "")
                val startAlignment = ListUtils.alignTop
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, startAlignment, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                val density = g1_2.e
                Strings.resolve("", "")
                val stabilityCookie = composer.consume(density) as ScreenDensity
                val layoutDir = g1_2.k
                Strings.resolve("", "")
                val layoutParams = composer.consume(layoutDir) as DirectionMode
                val config = g1_2.p
                Strings.resolve("", "")
                val androidConfig = composer.consume(config) as f2
                val nodeFactory = NodeOps.create
                val layoutContent = androidx.compose.ui.layout.a_2.j(topPadding)
                // Nodes may only be emitted through the expected applier.
                val validApplier = composer.applier is UiApplier
                if (!validApplier) {
                    com.bumptech.glide.e_2.c0()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                val setPolicy = NodeOps.setMeasurePolicy
                com.bumptech.glide.e_2.x0(composer, measurePolicy, setPolicy)
                val setDensity = NodeOps.setDensity
                com.bumptech.glide.e_2.x0(composer, stabilityCookie, setDensity)
                val setDirection = NodeOps.setLayoutDirection
                com.bumptech.glide.e_2.x0(composer, layoutParams, setDirection)
                val setConfig = NodeOps.setViewConfiguration
                com.bumptech.glide.e_2.x0(composer, androidConfig, setConfig)
                composer.reusing = true
                val content = NodeUpdater(composer)
                val republishedLayout = layoutContent
                republishedLayout.invoke(content, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                val maxWidth = com.bumptech.glide.d_2.w(Sizing.fillHeight(RowArea.weighted(root)), RouteLambda(transitionArgs, 5))
                composer.startGroup(733328855)
                Strings.resolve("", "")
                val cornerAlignment = ListUtils.alignTopStart
                val cornerBox = BoxLayout.measurePolicy(cornerAlignment, false, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                Strings.resolve("", "")
                val density2 = composer.consume(density) as ScreenDensity
                Strings.resolve("", "")
                val layoutDir2 = composer.consume(layoutDir) as DirectionMode
                Strings.resolve("", "")
                val androidConfig2 = composer.consume(config) as f2
                val layoutContent2 = androidx.compose.ui.layout.a_2.j(maxWidth)
                if (!validApplier) {
                    com.bumptech.glide.e_2.c0()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                com.bumptech.glide.e_2.x0(composer, cornerBox, setPolicy)
                com.bumptech.glide.e_2.x0(composer, density2, setDensity)
                com.bumptech.glide.e_2.x0(composer, layoutDir2, setDirection)
                com.bumptech.glide.e_2.x0(composer, androidConfig2, setConfig)
                composer.reusing = true
                val skipLambda = NodeUpdater(composer)
                layoutContent2.invoke(skipLambda, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                val badgePainter = Elements.painterOf(R.drawable.psp, composer)
                val topStart = UiDefaults.imageScale
                val cornerFill = Sizing.fillSize(root)
                Widgets.image(badgePainter, null, cornerFill, null, topStart, 0f, null, composer, 25016, 104)
                var badgeLabel = DisplayHelper.loadString(R.string.zsq, composer)
                val locale = Locale.ROOT
                badgeLabel = badgeLabel.uppercase(locale)
                val labelSize = kotlin.jvm.internal.ConfigLookups.sp(18)
                val neutralColor = AppFonts.main
                val fontWeight = AppColors.label
                val labelAlignment = ListUtils.alignCenter
                val textStyle = AlignModifier(labelAlignment)
                androidx.compose.material3.z_2.b(
                    badgeLabel, textStyle, fontWeight, labelSize, null, null,
                    neutralColor, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 1576320, 0, 130480
                )
                NameBuilder.closeGroups(composer, false, true, false, false)
                val spacerModifier = Sizing.width(Sizing.fillHeight(root), 1f)
                Elements.spacer(Widgets.withBackground(spacerModifier, horizontalPadding), composer, 0)
                val secondaryMaxWidth = com.bumptech.glide.d_2.w(Sizing.fillHeight(RowArea.weighted(root)), RouteLambda(transitionArgs, 6))
                composer.startGroup(733328855)
                Strings.resolve("", "")
                val secondaryBox = BoxLayout.measurePolicy(cornerAlignment, false, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                Strings.resolve("", "")
                val density3 = composer.consume(density) as ScreenDensity
                Strings.resolve("", "")
                val layoutDir3 = composer.consume(layoutDir) as DirectionMode
                Strings.resolve("", "")
                val androidConfig3 = composer.consume(config) as f2
                val firstContent = androidx.compose.ui.layout.a_2.j(secondaryMaxWidth)
                if (!validApplier) {
                    com.bumptech.glide.e_2.c0()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                com.bumptech.glide.e_2.x0(composer, secondaryBox, setPolicy)
                com.bumptech.glide.e_2.x0(composer, density3, setDensity)
                com.bumptech.glide.e_2.x0(composer, layoutDir3, setDirection)
                com.bumptech.glide.e_2.x0(composer, androidConfig3, setConfig)
                composer.reusing = true
                val firstReceiver = NodeUpdater(composer)
                firstContent.invoke(firstReceiver, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                val secondaryPainter = Elements.painterOf(R.drawable.xyazto, composer)
                val secondaryBounds = Sizing.fillSize(root)
                Widgets.image(secondaryPainter, null, secondaryBounds, null, topStart, 0f, null, composer, 25016, 104)
                val secondaryLabel = DisplayHelper.loadString(R.string.jarxg, composer)
                    .uppercase(locale)
                val secondarySize = kotlin.jvm.internal.ConfigLookups.sp(18)
                androidx.compose.material3.z_2.b(
                    secondaryLabel, AlignModifier(labelAlignment), fontWeight, secondarySize, null, null,
                    neutralColor, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 1576320, 0, 130480
                )
                NameBuilder.closeGroups(composer, false, true, false, false)
                NameBuilder.closeGroups(composer, false, true, false, false)
                Elements.spacer(Widgets.withBackground(Sizing.height(Sizing.fillWidth(root), 1f), horizontalPadding), composer, 0)
                return Unit
            }
        }
    }
}
