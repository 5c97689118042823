/*
 * Runs several composable bodies from one three-argument lambda: the selector picks the body, and
 * payload supplies its one input, cast to the type that body needs. Selectors 1 and 2 return
 * bring-into-view modifier nodes remembered per scroll parent, 0 returns an animation spec, 3
 * draws text, 4 puts a materialized modifier on a node, and 5 opens a detail view from a
 * navigation entry's argument. Any other value builds a divider-framed row of two clickable
 * image-and-label cells. Every body brackets its work in composer groups that must open and close
 * in matching order, and the row body creates and updates its layout nodes by hand.
 */
package app.compose.ui

import alignment.Alignment
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.CompositionLocals
import builders.GroupCloser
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
import runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import scrolling.BringIntoViewRequesterModifier
import scrolling.BringIntoViewResponderModifier
import scrolling.BringIntoViewRequester
import scrolling.BringIntoViewRequesterImpl
import scrolling.BringIntoViewResponder
import app.shape.EdgeTreatment
import app.text.Strings
import textstyle.TextAlign
import theme.AppColors
import theme.AppFonts
import toolkit.Widgets
import transition.FiniteAnimationSpec
import transition.TransitionSegment
import unit.DirectionMode
import unit.ScreenDensity

// One lambda class serving several composable bodies, picked by selector.
class WallpaperScreenContent(val payload: Any?, val selector: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns a modifier node that survives recomposition. Selector 1 yields a requester node, and
     * every other selector, including 2 from invoke, yields a responder node. Both branches take
     * the scroll parent from the same Widgets.rememberScrollParent call and close their outer
     * group before returning.
     */
    fun composedModifier(modifier: Modifier, current: Composer): Modifier {
        val composer = current as ComposerImpl
        val defaultMarker = UiDefaults.emptySlot
        return when (selector) {
            1 -> {
                composer.startGroup(-992853993)
                val scrollParent = Widgets.rememberScrollParent(composer)
                // The inner group covers only the changed, nextSlot and updateSlot sequence that
                // remembers the node. It closes before the requester effect is registered, so the
                // effect is not part of the remembered slot.
                composer.startGroup(1157296644)
                val keyChanged = composer.changed(scrollParent)
                val stored = composer.nextSlot()
                // A new node is built and stored with updateSlot when the scroll parent changed
                // since the last composition, or when the slot still holds the empty marker, as on
                // first composition. Otherwise the stored value is cast back and reused.
                val requesterNode = if (keyChanged || stored === defaultMarker) {
                    BringIntoViewRequesterModifier(scrollParent).also { composer.updateSlot(it) }
                } else {
                    stored as BringIntoViewRequesterModifier
                }
                composer.endGroup(false)
                val requester = payload as BringIntoViewRequester
                // Only a BringIntoViewRequesterImpl gets a disposable effect, keyed on the
                // requester and built from tag 11, the requester and the node. Any other requester
                // type returns the node with no effect registered.
                if (requester is BringIntoViewRequesterImpl) {
                    com.bumptech.glide.CommonHelpers.disposableEffect(requester, BringIntoViewEffect(11, requester, requesterNode), composer)
                }
                composer.endGroup(false)
                requesterNode
            }

            else -> {
                composer.startGroup(-852052847)
                val scrollParent = Widgets.rememberScrollParent(composer)
                composer.startGroup(1157296644)
                val keyChanged = composer.changed(scrollParent)
                val stored = composer.nextSlot()
                // This is the same remember pattern as the requester branch, but it caches a
                // responder node under its own outer group key.
                val responderNode = if (keyChanged || stored === defaultMarker) {
                    BringIntoViewResponderModifier(scrollParent).also { composer.updateSlot(it) }
                } else {
                    stored as BringIntoViewResponderModifier
                }
                composer.endGroup(false)
                // The responder is assigned on every composition, not only when the node is
                // rebuilt, so a reused node always picks up the current payload.
                responderNode.responder = payload as BringIntoViewResponder
                composer.endGroup(false)
                responderNode
            }
        }
    }

    /**
     * Dispatches on selector and casts the three arguments to the scope, composer and changed
     * flags that the chosen body expects. An argument of the wrong type throws ClassCastException.
     * Selector 0 returns the animation spec, 1 and 2 return a Modifier, and every other body
     * returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (selector) {
            0 -> {
                val box = first as TransitionSegment
                val composer = second as Composer
                third as Number
                composer as ComposerImpl
                composer.startGroup(438406499)
                val animatedValue = payload as FiniteAnimationSpec
                // The group opens and closes with nothing inside, so this body only returns
                // payload as a FiniteAnimationSpec and never reads the segment.
                composer.endGroup(false)
                return animatedValue
            }

            1 -> return composedModifier(first as Modifier, second as Composer)
            // Selector 2 also goes through composedModifier, whose non-1 branch makes it return a
            // responder node rather than a requester node.
            2 -> return composedModifier(first as Modifier, second as Composer)
            3 -> {
                val column = first as RowArea
                val composer = second as Composer
                // Worked mask check: changed 16 gives 16 and 0x51 = 16, so skipping is possible,
                // and 18 also gives 16. Changed 17 gives 17, so the body always runs.
                val changed = (third as Number).toInt()
                // Nothing changed: skip the body when the composer allows it.
                if ((changed and 0x51) == 16) {
                    composer as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Draws payload as a String with every other positional argument null, zero or
                // false, passing the composer and the trailing integers through as given.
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
                val scope = first as SkippableUpdater
                val composer = second as Composer
                third as Number
                // The payload modifier is materialized against the outer composer. It is then
                // written into the node through the updater's own composer, inside a group, by
                // updaterSet with NodeOps.setModifier.
                val styledModifier = DisplayHelper.materialize(composer, payload as Modifier)
                val inner = scope.composer
                inner as ComposerImpl
                inner.startGroup(509942095)
                com.bumptech.glide.RuntimeHelpers.updaterSet(inner, styledModifier, NodeOps.setModifier)
                inner.endGroup(false)
                return Unit
            }

            5 -> {
                val route = first as NavBackStackEntry
                val composer = second as Composer
                third as Number
                val args = route.arguments()
                // Reads a WallpaperAsset parcelable from the entry's arguments. When the entry has
                // no arguments, the asset is null and that null is still passed to detail.
                val layoutArg = if (args != null) args.getParcelable<WallpaperAsset>(Strings.resolveKey("", "")) else null as WallpaperAsset?
                val dispatcher = payload as NavController
                // Infix shl and or bind left to right, so the last argument is stability shifted
                // three bits with 8 ORed in. For example, stability 2 gives 16 or 8 = 24.
                com.bumptech.glide.CommonHelpers.detail(dispatcher, layoutArg, composer, WallpaperAsset.stability shl 3 or 8)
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
                // Layout: a full-width divider of height 1, then a row of height 132 holding a
                // clickable cell, a vertical divider of width 1 and a second clickable cell, then
                // another divider of height 1. All dividers use Colors.divider.
                val root = Modifier
                val fullWidth = Sizing.fillWidth(root)
                val dividerModifier = Sizing.height(fullWidth, 1f)
                val dividerColor = Colors.divider
                Elements.spacer(Widgets.withBackground(dividerModifier, dividerColor), composer, 0)
                val rowModifier = Sizing.height(Sizing.fillWidth(root), 132f)
                val transitionArgs = payload as RouteTarget
                composer as ComposerImpl
                composer.startGroup(693286680)
                Strings.resolve("", "")
                val startAlignment = Alignment.Top
                // The row policy arranges children from the start and aligns them to the top. The
                // nested group that follows wraps the hand-built row node.
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, startAlignment, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                val localDensity = CompositionLocals.LocalDensity
                Strings.resolve("", "")
                // Density, layout direction and view configuration are read from composition
                // locals and set on the row node. Each box below reads them again before setting
                // them on its own node.
                val density = composer.consume(localDensity) as ScreenDensity
                val localLayoutDirection = CompositionLocals.LocalLayoutDirection
                Strings.resolve("", "")
                val layoutDirection = composer.consume(localLayoutDirection) as DirectionMode
                val localViewConfiguration = CompositionLocals.LocalViewConfiguration
                Strings.resolve("", "")
                val viewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
                val nodeFactory = NodeOps.create
                val layoutContent = androidx.compose.ui.layout.Layouts.materializerOf(rowModifier)
                // Nodes may only be emitted through the expected applier.
                val validApplier = composer.applier is UiApplier
                if (!validApplier) {
                    com.bumptech.glide.RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // When the composer is inserting, as on first composition, createNode builds a
                // fresh node from NodeOps.create. Otherwise useNode moves onto the existing node,
                // and the updaterSet calls below update it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The four updaterSet calls run with reusing set to false, and it is set back to
                // true after them. Both box nodes repeat this exact order.
                composer.reusing = false
                val setPolicy = NodeOps.setMeasurePolicy
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, measurePolicy, setPolicy)
                val setDensity = NodeOps.setDensity
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, density, setDensity)
                val setDirection = NodeOps.setLayoutDirection
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, layoutDirection, setDirection)
                val setConfig = NodeOps.setViewConfiguration
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, viewConfiguration, setConfig)
                composer.reusing = true
                val updater = SkippableUpdater(composer)
                val republishedLayout = layoutContent
                // The row modifier's materialized content is applied through the updater before
                // the row's children are composed inside the following group.
                republishedLayout.invoke(updater, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                // Both cells get the same weighted, full-height modifier, so they take matching
                // shares of the row. Clicking the first runs RouteLambda with the route target and
                // tag 5, and clicking the second uses tag 6.
                val firstCellModifier = com.bumptech.glide.ComposeHelpers.clickable(Sizing.fillHeight(RowArea.weighted(root)), RouteLambda(transitionArgs, 5))
                composer.startGroup(733328855)
                Strings.resolve("", "")
                val cornerAlignment = Alignment.TopStart
                // Box policy aligned to top start with the flag false. The second box builds its
                // policy the same way.
                val cornerBox = BoxLayout.measurePolicy(cornerAlignment, false, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                Strings.resolve("", "")
                val density2 = composer.consume(localDensity) as ScreenDensity
                Strings.resolve("", "")
                val layoutDirection2 = composer.consume(localLayoutDirection) as DirectionMode
                Strings.resolve("", "")
                val viewConfiguration2 = composer.consume(localViewConfiguration) as ViewConfiguration
                val layoutContent2 = androidx.compose.ui.layout.Layouts.materializerOf(firstCellModifier)
                if (!validApplier) {
                    com.bumptech.glide.RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, cornerBox, setPolicy)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, density2, setDensity)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, layoutDirection2, setDirection)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, viewConfiguration2, setConfig)
                composer.reusing = true
                val updater2 = SkippableUpdater(composer)
                layoutContent2.invoke(updater2, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                val badgePainter = Elements.painterOf(R.drawable.psp, composer)
                val imageScale = UiDefaults.imageScale
                val cornerFill = Sizing.fillSize(root)
                // The image fills the whole cell. The label is composed after it, centred by
                // AlignModifier, with text alignment TextAlign(3), size 18 sp, the app font and
                // the label colour.
                Widgets.image(badgePainter, null, cornerFill, null, imageScale, 0f, null, composer, 25016, 104)
                var badgeLabel = DisplayHelper.loadString(R.string.zsq, composer)
                val locale = Locale.ROOT
                // Uppercasing with Locale.ROOT keeps the label independent of the device locale.
                // Under a Turkish default locale, for example, a lowercase i would otherwise map
                // to a dotted capital.
                badgeLabel = badgeLabel.uppercase(locale)
                val labelSize = kotlin.jvm.internal.ConfigLookups.sp(18)
                val labelFontFamily = AppFonts.main
                val labelColor = AppColors.label
                val labelAlignment = Alignment.Center
                val labelModifier = AlignModifier(labelAlignment)
                androidx.compose.material3.Text(
                    badgeLabel, labelModifier, labelColor, labelSize, null, null,
                    labelFontFamily, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, composer, 1576320, 0, 130480
                )
                // Called once after the first cell's content and twice after the second cell's,
                // matching the box groups and the enclosing row group opened above.
                GroupCloser.closeGroups(composer, false, true, false, false)
                val spacerModifier = Sizing.width(Sizing.fillHeight(root), 1f)
                // Vertical divider between the cells: full height, width 1, in the same colour as
                // the horizontal dividers.
                Elements.spacer(Widgets.withBackground(spacerModifier, dividerColor), composer, 0)
                val secondCellModifier = com.bumptech.glide.ComposeHelpers.clickable(Sizing.fillHeight(RowArea.weighted(root)), RouteLambda(transitionArgs, 6))
                composer.startGroup(733328855)
                Strings.resolve("", "")
                // The second cell mirrors the first, with its own node, painter R.drawable.xyazto
                // and string R.string.jarxg, and the same sizing, scale, font, colour and
                // alignment.
                val secondaryBox = BoxLayout.measurePolicy(cornerAlignment, false, composer)
                composer.startGroup(-1323940314)
                Strings.resolve("", "")
                Strings.resolve("", "")
                val density3 = composer.consume(localDensity) as ScreenDensity
                Strings.resolve("", "")
                val layoutDirection3 = composer.consume(localLayoutDirection) as DirectionMode
                Strings.resolve("", "")
                val viewConfiguration3 = composer.consume(localViewConfiguration) as ViewConfiguration
                val layoutContent3 = androidx.compose.ui.layout.Layouts.materializerOf(secondCellModifier)
                if (!validApplier) {
                    com.bumptech.glide.RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, secondaryBox, setPolicy)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, density3, setDensity)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, layoutDirection3, setDirection)
                com.bumptech.glide.RuntimeHelpers.updaterSet(composer, viewConfiguration3, setConfig)
                composer.reusing = true
                val updater3 = SkippableUpdater(composer)
                layoutContent3.invoke(updater3, composer, 0)
                composer.startGroup(2058660585)
                Strings.resolve("", "")
                val secondaryPainter = Elements.painterOf(R.drawable.xyazto, composer)
                val secondaryBounds = Sizing.fillSize(root)
                Widgets.image(secondaryPainter, null, secondaryBounds, null, imageScale, 0f, null, composer, 25016, 104)
                // The label is loaded and uppercased in one expression, using the same root locale
                // as the first cell.
                val secondaryLabel = DisplayHelper.loadString(R.string.jarxg, composer)
                    .uppercase(locale)
                val secondarySize = kotlin.jvm.internal.ConfigLookups.sp(18)
                androidx.compose.material3.Text(
                    secondaryLabel, AlignModifier(labelAlignment), labelColor, secondarySize, null, null,
                    labelFontFamily, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, composer, 1576320, 0, 130480
                )
                // The first call closes the second box's groups, and the next call closes the
                // row's groups.
                GroupCloser.closeGroups(composer, false, true, false, false)
                GroupCloser.closeGroups(composer, false, true, false, false)
                // The bottom divider mirrors the top one, full width and height 1, and is emitted
                // after the row is closed.
                Elements.spacer(Widgets.withBackground(Sizing.height(Sizing.fillWidth(root), 1f), dividerColor), composer, 0)
                return Unit
            }
        }
    }
}
