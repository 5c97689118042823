/*
 * Receives the outcome of an image load and mirrors it into two Compose states. Success and error
 * both set the loading flag to false, and success also publishes the bitmap when the drawable is a
 * BitmapDrawable. Starting a load changes nothing.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import app.target.LoadTarget;
import app.text.Strings;

import java.util.Objects;

public final class ImageLoadCallback implements LoadTarget {
    public final MutableState loadingState;
    public final MutableState bitmapState;

    public ImageLoadCallback(MutableState loadingState, MutableState bitmapState) {
        this.loadingState = loadingState;
        this.bitmapState = bitmapState;
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        this.loadingState.setValue(Boolean.FALSE);
        Strings.reveal("", "");
        Objects.toString(drawable);
        // Drawables of any other type leave bitmapState at its previous value, although
        // loadingState still turns false.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            this.bitmapState.setValue(bitmap);
        }
    }

    @Override
    public final void onStart(Drawable drawable) {
    }

    @Override
    public final void onError(Drawable drawable) {
        this.loadingState.setValue(Boolean.FALSE);
    }
}
