/*
 * Packs many unrelated one-argument callbacks into one class: captured holds the single captured
 * object, and kind chooses how invoke casts it and what it does with the argument. Scroll deltas
 * go through dragBy, which handles a ScrollState, a LazyListState or a LazyGridState. Disposable
 * effects, pointer input and content drawing go through their own helpers. Each kind expects fixed
 * types for captured and the argument, and a mismatch fails with a ClassCastException.
 */
package app.compose.ui

import animation.AnimationVector4D
import collection.KeyHandler
import color.ColorValue
import colorspace.ColorSpace
import colorspace.ColorSpaces
import drawing.PainterHolder
import drawscope.ContentDrawScope
import effects.DisposableEffectHandle
import focus.FocusDestination
import focus.FocusPropertiesScope
import focusmode.FocusState
import focusmode.FocusTarget
import geometry.Offset
import input.JobHolder
import input.PointerInputChange
import layoutcore.LayoutCoordinates
import lazygrid.LineIndex
import lazygrid.LazyGridState
import lazylayout.MutableVector
import lazylayout.PrefetchHandle
import lazylist.LazyListState
import motion.Animatable
import node.Collector
import node.OwnerScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import scrolling.ScrollState
import snapshots.StateHolder
import subcompose.CoordinatesHolder
import support.MathHelpers
import support.UiHelpers
import ui.KeyEvent
import units.OffsetValue
import units.PackedConstraints
import kotlin.jvm.internal.Lambda

/** One single-argument lambda class shared by several call sites; [kind] selects the body. */
class MultiLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Kind 11 wraps captured in handle variant 3 and kind 12 in variant 4. Every other kind, which
   * invoke routes here only as 25, gets variant 5.
   */
  fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
    val captured = this.captured
    return when (kind) {
      11 -> DisposableEffectHandle(captured, 3)
      12 -> DisposableEffectHandle(captured, 4)
      else -> DisposableEffectHandle(captured, 5)
    }
  }

  fun dragBy(delta: Float): Float {
    var scrolled = 0.0f
    val captured = this.captured
    return when (kind) {
      2 -> {
        val state = captured as ScrollState
        // Adds the new delta and the fractional remainder left by the previous call to the offset,
        // so sub-pixel drags accumulate across calls.
        val pos = state.offset() + delta + state.pending
        val max = (state.range.value as Number).toInt()
        val clamped = com.bumptech.glide.CommonHelpers.coerceIn(pos, 0.0f, max.toFloat())
        val fits = pos == clamped
        val advance = clamped - state.offset()
        // With offset 10, delta 3.7, pending 0.2 and range 100, pos is 13.9, advance 3.9 and step
        // 4, which gives position 14, pending -0.1 and a return of 3.7. With offset 98 and delta
        // 5, the clamp to 100 gives an advance of 2, and 2 is returned.
        val step = MathHelpers.roundToInt(advance)
        state.position.value = state.offset() + step
        state.pending = advance - step
        if (fits) delta else advance
      }
      9 -> {
        val state = captured as LazyListState
        // The delta is negated before use and the consumed amount is negated again on return, so
        // the caller gets back the sign it passed in.
        var delta = -delta
        // When the drag points toward an end that cannot scroll further, nothing is consumed and 0
        // is returned.
        if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
          // Each pass through this branch leaves pendingScroll at most half a pixel in magnitude,
          // and this check requires that on entry.
          check(Math.abs(state.pendingScroll) <= 0.5f) {
            "entered drag with non-zero pending scroll: ${state.pendingScroll}"
          }
          state.pendingScroll += delta
          // Amounts of half a pixel or less stay pending for the next call. Larger ones trigger a
          // remeasure, and the drop in pendingScroll across it counts as the consumed amount.
          if (Math.abs(state.pendingScroll) > 0.5f) {
            val pending = state.pendingScroll
            state.hook.value?.remeasure()
            val prefetch = state.prefetchingEnabled
            if (prefetch) {
              val consumed = pending - state.pendingScroll
              if (prefetch) {
                val layout = state.layout.value
                if (!layout.visibleItems.isEmpty()) {
                  // A negative consumed amount counts as forward, so the item after the last
                  // visible one is prefetched; otherwise it is the item before the first.
                  val forward = consumed < 0.0f
                  val target = if (forward) {
                    layout.visibleItems.last().index + 1
                  } else {
                    layout.visibleItems.first().index - 1
                  }
                  // Prefetch starts only for a new target that lies in range, and a change of
                  // direction first cancels the job launched for the old direction.
                  if (target != state.targetIndex && target >= 0 && target < layout.count) {
                    if (state.wasScrollingForward != forward) {
                      state.job?.cancel()
                    }
                    state.wasScrollingForward = forward
                    state.targetIndex = target
                    val constraints = state.premeasureConstraints.value.packed
                    state.job = state.prefetcher.launchScrollTo(target, constraints)
                  }
                }
              }
            }
          }
          // Whatever the remeasure left unconsumed is subtracted from the delta and dropped. For
          // example, a drag of 10 becomes -10; if the remeasure leaves -3, consumed is -7, forward
          // is true, the delta becomes -7 and 7 is returned.
          if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
            delta -= state.pendingScroll
            state.pendingScroll = 0.0f
          }
          scrolled = delta
        }
        -scrolled
      }
      else -> {
        // Follows the same flow as the list branch, but prefetching works per line: the row when
        // vertical, otherwise the column.
        val state = captured as LazyGridState
        var rawDelta = -delta
        if ((!(rawDelta < 0.0f) || state.canScrollBackward()) && (!(rawDelta > 0.0f) || state.canScrollForward())) {
          check(Math.abs(state.pendingScroll) <= 0.5f) {
            "entered drag with non-zero pending scroll: ${state.pendingScroll}"
          }
          state.pendingScroll += rawDelta
          if (Math.abs(state.pendingScroll) > 0.5f) {
            val pending = state.pendingScroll
            state.hook.value?.remeasure()
            val prefetch = state.prefetchingEnabled
            if (prefetch) {
              val consumed = pending - state.pendingScroll
              if (prefetch) {
                val layout = state.layout.value
                if (!layout.visibleItems.isEmpty()) {
                  val forward = consumed < 0.0f
                  val targetLine: Int
                  val targetedIndex: Int
                  if (forward) {
                    val lastVisibleItem = layout.visibleItems.last()
                    targetLine = (if (state.isVertical()) lastVisibleItem.row else lastVisibleItem.column) + 1
                    targetedIndex = layout.visibleItems.last().index + 1
                  } else {
                    val firstVisibleItem = layout.visibleItems.first()
                    targetLine = (if (state.isVertical()) firstVisibleItem.row else firstVisibleItem.column) - 1
                    targetedIndex = layout.visibleItems.first().index - 1
                  }
                  // Here targetIndex holds a line number, while the bounds check uses the
                  // neighbouring item index.
                  if (targetLine != state.targetIndex && targetedIndex >= 0 && targetedIndex < layout.count) {
                    val wasForward = state.wasScrollingForward
                    val holder = state.prefetchHandles
                    // A change of direction cancels every handle prefetched for the previous line
                    // before the holder is cleared.
                    if (wasForward != forward) {
                      val size = holder.size
                      if (size > 0) {
                        val content = holder.content
                        var index = 0
                        do {
                          (content[index] as PrefetchHandle).cancel()
                        } while (++index < size)
                      }
                    }
                    state.wasScrollingForward = forward
                    state.targetIndex = targetLine
                    holder.reset()
                    @Suppress("UNCHECKED_CAST")
                    val provider = state.provider.value as (Any?) -> Any?
                    val pairs = provider.invoke(LineIndex(targetLine)) as List<*>
                    val count = pairs.size
                    for (i in 0 until count) {
                      val pair = pairs[i] as Pair<*, *>
                      val itemIndex = (pair.first as Number).toInt()
                      val constraints = (pair.second as PackedConstraints).packed
                      holder.add(state.prefetcher.position(itemIndex, constraints))
                    }
                  }
                }
              }
            }
          }
          if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
            rawDelta -= state.pendingScroll
            state.pendingScroll = 0.0f
          }
          scrolled = rawDelta
        }
        -scrolled
      }
    }
  }

  /**
   * Passes the change and its position delta to the captured callback, then marks the change
   * consumed.
   */
  fun onPointer(change: PointerInputChange) {
    when (kind) {
      4 -> {
        @Suppress("UNCHECKED_CAST")
        val callback = captured as Function2<PointerInputChange, Offset, Any?>
        val position = com.bumptech.glide.ComposeHelpers.positionChange(change, false)
        callback.invoke(change, Offset(position))
        change.consume()
      }
      else -> {
        throw NullPointerException()
      }
    }
  }

  fun drawContent(scope: ContentDrawScope) {
    (captured as PainterHolder).painter.draw(scope)
  }

  override fun invoke(p1: Any?): Any? {
    val captured = this.captured
    when (kind) {
      0 -> {
        val value = p1 as AnimationVector4D
        // The last three components are cubed, mapped through the shared matrix and clamped to
        // [-2, 2], and alpha is the first component clamped to [0, 1]. The color is built in the
        // sRgbOklab space and converted into the captured space.
        val lCubed = Math.pow(value.v2.toDouble(), 3.0).toFloat()
        val mCubed = Math.pow(value.v3.toDouble(), 3.0).toFloat()
        val sCubed = Math.pow(value.v4.toDouble(), 3.0).toFloat()
        val matrix = UiHelpers.matrix
        val x = UiHelpers.transform(0, lCubed, mCubed, sCubed, matrix)
        val y = UiHelpers.transform(1, lCubed, mCubed, sCubed, matrix)
        val z = UiHelpers.transform(2, lCubed, mCubed, sCubed, matrix)
        val alpha = com.bumptech.glide.CommonHelpers.coerceIn(value.v1, 0.0f, 1.0f)
        val packed = ColorValue.withSpace(
          androidx.compose.ui.graphics.Graphics.color(
            com.bumptech.glide.CommonHelpers.coerceIn(x, -2.0f, 2.0f),
            com.bumptech.glide.CommonHelpers.coerceIn(y, -2.0f, 2.0f),
            com.bumptech.glide.CommonHelpers.coerceIn(z, -2.0f, 2.0f),
            alpha,
            ColorSpaces.sRgbOklab,
          ),
          captured as ColorSpace,
        )
        return ColorValue(packed)
      }
      1 -> {
        val scope = p1 as FocusPropertiesScope
        val focusState = (captured as FocusTarget).state.value as FocusState
        // Focus is disallowed only while the target's mode equals 1.
        scope.canFocus = focusState.mode != 1
        return Unit
      }
      // Kind 10 takes dragBy's else branch and treats captured as LazyGridState.
      2, 9, 10 -> return dragBy((p1 as Number).toFloat())
      3 -> {
        val it = p1 as LayoutCoordinates
        (captured as CoordinatesHolder).coordinates = it
        return Unit
      }
      4 -> {
        onPointer(p1 as PointerInputChange)
        return Unit
      }
      11, 12, 25 -> return createEffect(p1 as DisposableEffectScope)
      // Returns the first index whose element equals the argument under ==, or -1 when none
      // matches, which includes an empty vector.
      13 -> {
        val element = p1
        val nv = captured as MutableVector
        val n = nv.size()
        var i = 0
        var found = -1
        while (i < n) {
          if (nv.get(i) == element) {
            found = i; break
          }
          i += 1
        }
        return found
      }
      17 -> {
        val offsetValue = (captured as Animatable).value
        // Rounds the animation's current value to whole pixels for x and fixes y at 0.
        val currentOffset = com.bumptech.glide.RuntimeHelpers.intOffset(MathHelpers.roundToInt(offsetValue.current), 0)
        return OffsetValue(currentOffset)
      }
      18 -> {
        val value = (p1 as Offset).packed
        (captured as () -> Any?).invoke()
        return Unit
      }
      19 -> {
        (p1 as Number).toFloat()
        throw NullPointerException()
      }
      // Offers the value to the holder's channel while holding its lock, and does nothing once the
      // holder is disposed. A null channel throws.
      21 -> {
        val holder = captured as StateHolder
        if (!holder.disposed) {
          synchronized(holder.lock) {
            holder.channel!!.offer(p1)
          }
        }
        return Unit
      }
      22 -> {
        val destination = p1 as FocusDestination
        val action = captured as FocusDestination
        // Returns false when the destination is the captured one. Otherwise it searches from the
        // destination, fails unless the search yields a FocusDestination, and returns the result
        // of requesting focus on the destination itself.
        return if (destination == action) {
          false
        } else {
          val searchResult = UiHelpers.find(destination, 1024)
          if ((searchResult as? FocusDestination) == null) {
            throw IllegalStateException("Focus search landed at the root.")
          }
          androidx.compose.ui.focus.FocusTransactions.requestFocus(destination)
        }
      }
      24 -> {
        drawContent(p1 as ContentDrawScope)
        return Unit
      }
      26 -> {
        val handle = p1 as Throwable?
        val holder = captured as JobHolder
        // Cancels the job with the given cause, which may be null, and clears the reference so
        // that a second call does nothing.
        holder.job?.cancel(handle)
        holder.job = null
        return Unit
      }
      27 -> {
        // For an attached scope, this invalidates it when its flag is set, then collects each key
        // and its int value from its map against the scope. It then walks parent scopes up to the
        // collector root's scope, not including it, and collects every key indexed for each one. A
        // null parent before the root throws.
        val child = p1 as OwnerScope
        if (child.isAttached()) {
          if (child.info().flag) {
            child.invalidate()
          }
          val map = child.info().map
          val included = captured as Collector
          for ((key, kind) in map) {
            Collector.collect(included, key, (kind as Number).toInt(), child.scope())
          }
          var currentOwner = child.scope().parent!!
          while (currentOwner != included.root.scope()) {
            val entity = included.entries(currentOwner)
            for (concern in entity.keys) {
              val collected = included.index(currentOwner, concern)
              Collector.collect(included, concern, collected, currentOwner)
            }
            currentOwner = currentOwner.parent!!
          }
        }
        return Unit
      }
      28 -> {
        // Adds the key event to the handler and always returns true.
        val key = p1 as KeyEvent
        val event = key
        (captured as KeyHandler).add(event)
        return true
      }
      else -> {
        // Only a dirty layer is handed to the root's snapshot observer, together with
        // onLayerChanged and a recorder built for this host view and layer.
        val it = p1 as androidx.compose.ui.platform.OwnedLayer
        val hostView = captured as androidx.compose.ui.platform.AndroidComposeView
        if (it.isDirty()) {
          val snapshotObserver = hostView.root.snapshotObserver
          val observer = androidx.compose.ui.platform.LayerRecorder(hostView, it)
          snapshotObserver.observe(it, hostView.onLayerChanged, observer)
        }
        return Unit
      }
    }
  }
}
