/*
 * Composable lambda that draws one of two screen contents and passes them its stored changed flags
 * with the low bit set.
 */
package app.ui3

import androidx.compose.runtime.Composer

class ButtonContentLambda(
    val changedFlags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            // The changed argument given to invoke is not used. Only the captured flags, ORed with
            // 1 (so 4 becomes 5), go to the helper.
            0 -> w2.MissingComposable.Content(composer, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(changedFlags or 1))
            else -> HostScreen.Content(composer, com.bumptech.glide.RuntimeHelpers.updateChangedFlags(changedFlags or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
