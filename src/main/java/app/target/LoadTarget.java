package app.target;

import android.graphics.drawable.Drawable;

/** Where an image loader hands the request's start, result and error drawables. */
public interface LoadTarget {
    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
