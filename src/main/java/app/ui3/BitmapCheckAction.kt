/*
 * Applies the bitmap held in a Compose state through a helper call, then either runs the optional
 * success callback or sets an error flag in a second state.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

class BitmapCheckAction(
    val context: Context,
    val onSuccess: o3.WallpaperAppliedCallback?,
    val bitmapState: MutableState<Bitmap?>,
    val errorState: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {

    // The variant picks the mode (1, 2 or 3) handed on with the bitmap.
    fun perform() {
        // Example: variant 1 passes mode 2, and any value other than 0 or 1, such as 4, passes
        // mode 3. The bitmap is read from the state when this runs and may still be null.
        when (variant) {
            0 -> if (com.bumptech.glide.CommonHelpers.setWallpaper(context, bitmapState.value, 1)) {
                onSuccess?.onApplied()
            } else {
                // When the call returns false, onSuccess is not called. Nothing in this class
                // resets the error flag to false.
                errorState.value = true
            }
            1 -> if (com.bumptech.glide.CommonHelpers.setWallpaper(context, bitmapState.value, 2)) {
                onSuccess?.onApplied()
            } else {
                errorState.value = true
            }
            else -> if (com.bumptech.glide.CommonHelpers.setWallpaper(context, bitmapState.value, 3)) {
                onSuccess?.onApplied()
            } else {
                errorState.value = true
            }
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
