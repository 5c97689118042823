/*
 * Sets the owner's category when invoked: variant 0 picks FIRST, variant 1 picks SECOND, and any
 * other value, such as 7, picks THIRD.
 */
package app.ui3

class SelectionAction(
    val owner: WallpaperViewModel,
    val variant: Int
) : () -> Unit {

    fun perform() {
        when (variant) {
            0 -> owner.setSelection(WallpaperCategory.FIRST)
            1 -> owner.setSelection(WallpaperCategory.SECOND)
            else -> owner.setSelection(WallpaperCategory.THIRD)
        }
    }

    override fun invoke() {
        when (variant) {
            0 -> perform()
            1 -> perform()
            else -> perform()
        }
    }
}
