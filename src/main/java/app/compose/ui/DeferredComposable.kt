/*
 * Stores up to three arguments, a content lambda and two ints, and replays one of four composable
 * calls when it is invoked with a Composer and a changed-flags int. The secondary constructor
 * fills the same fields for the category card, and kind picks the callee in draw.
 */
package app.compose.ui

import animation.AnimationSpec
import lazylayout.MutableVector
import node.MeasurePolicy
import androidx.compose.runtime.Composer
import app.util2.Helpers
import androidx.compose.ui.Modifier
import app.ui3.Category as WallpaperCallbacks
import app.ui3.WallpaperUiState
import app.ui3.WallpaperViewModel as WallpaperState
import kotlin.jvm.internal.Lambda

/** One composable lambda class shared by several call sites; [kind] selects the content. */
class DeferredComposable(
  @JvmField val arg0: Any?,
  @JvmField val arg1: Any?,
  @JvmField val arg2: Any?,
  @JvmField val block: Function<*>,
  @JvmField val arg3: Int,
  @JvmField val arg4: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Reorders its arguments into the primary slots: callbacks go to arg2, onDone to block, and kind
   * is fixed at 3.
   */
  constructor(
    state: WallpaperState,
    options: WallpaperUiState,
    arg3: Int,
    callbacks: WallpaperCallbacks,
    onDone: () -> Any?,
    arg4: Int,
  ) : this(state, options, callbacks, onDone, arg3, arg4, 3)

  /**
   * Kinds 0 to 2 build their flags from arg3 and pass arg4 through unchanged. The category card
   * takes arg3 as a plain argument and builds its flags from arg4. The changed parameter is never
   * read.
   */
  fun draw(composer: Composer, changed: Int) {
    when (kind) {
      0 -> com.bumptech.glide.ComposeHelpers.crossfade(arg0, arg1 as Modifier, arg2 as AnimationSpec, block as Function3<*, *, *, *>, composer, arg3 or 1, arg4)
      1 -> Helpers.layout(arg0 as MutableVector, arg1 as Modifier, arg2 as MeasurePolicy, block as Function2<*, *, *>, composer, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(arg3 or 1), arg4)
      2 -> Helpers.materialTheme(
        arg0 as androidx.compose.material3.ColorScheme,
        arg1 as androidx.compose.material3.Shapes,
        arg2 as androidx.compose.material3.Typography,
        block as Function2<*, *, *>,
        composer,
        com.bumptech.glide.RuntimeHelpers.updateChangedFlags(arg3 or 1),
        arg4,
      )
      else -> com.bumptech.glide.RuntimeHelpers.categoryCard(arg0 as WallpaperState, arg1 as WallpaperUiState, arg3, arg2 as WallpaperCallbacks, block as Function0<*>, composer, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(arg4 or 1))
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    draw(p1 as Composer, (p2 as Number).toInt())
    return Unit
  }
}
