package app.ui3

import app.ui3.WallpaperCategory as SelectionType

class SelectionAction(
    val owner: WallpaperViewModel,
    val variant: Int
) : () -> Unit {

    fun perform() {
        when (variant) {
            0 -> owner.setSelection(SelectionType.FIRST)
            1 -> owner.setSelection(SelectionType.SECOND)
            else -> owner.setSelection(SelectionType.THIRD)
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
