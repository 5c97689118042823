package app.image;

import android.graphics.ImageDecoder;

/**
 * Stops a decode whose image data is incomplete.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
