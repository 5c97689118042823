package bitmap;

import imageload.LoadOption;

/**
 * How much a decoded image is scaled for a requested size; {@link #OPTION} sets it on a request
 * (default {@link #CENTER_OUTSIDE}).
 */
public abstract class DownsampleStrategy {
    // The whole image fits inside the requested size.
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    // The image covers the requested size.
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    public static final LoadOption OPTION = new LoadOption(CENTER_OUTSIDE);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
