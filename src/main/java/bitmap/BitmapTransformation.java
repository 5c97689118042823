package bitmap;

import imageload.ImageTransformation;

/**
 * A transformation of bitmaps.
 */
public abstract class BitmapTransformation implements ImageTransformation {
}
