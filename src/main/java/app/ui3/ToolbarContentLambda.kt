/*
 * Supplies two composable parts of the top bar from one class. Variant 0 draws the navigation icon
 * button, whose click action gets the coroutine scope and the drawer state. Any other variant
 * draws the bar itself and builds a fresh variant 0 instance for its navigation slot, so both
 * parts share the same scope and drawer state.
 */
package app.ui3

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.actions.NavigationClickAction
import app.theme.Dimens
import kotlinx.coroutines.CoroutineScope

class ToolbarContentLambda(
    val scope: CoroutineScope,
    val state: DrawerState,
    val variant: Int
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and recomposition may be skipped.
                if ((changed and 0xb) == 2) {
                    // The flag test alone does not skip drawing. The composer must also report
                    // skipping; then the group is closed and nothing is drawn.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                c0.IconButtons.IconButton(
                    NavigationClickAction(15, scope, state),
                    null,
                    false,
                    null,
                    ToolbarSingletons.navigationIconContent,
                    composer,
                    24576,
                    14
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val colors = h5.TextComposables.topAppBarColors(Color(0xFF121212), composer, 30)
                val topInset = Dimens.topBarInset
                // The bar keeps only the top inset from Dimens and sets the left, right and bottom
                // insets to zero. Its container colour is fixed at dark grey.
                val zero = 0f
                val insets = u.WindowInsets(zero, topInset, zero, zero)
                androidx.compose.material3.TopAppBar(
                    ToolbarSingletons.title,
                    null,
                    com.bumptech.glide.ComposeHelpers.composableLambda(composer, -1202557843, ToolbarContentLambda(scope, state, 0)),
                    ToolbarSingletons.actions,
                    insets,
                    colors,
                    composer,
                    3462,
                    66
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
