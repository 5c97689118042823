package app.decode;

import android.os.Build;

/**
 * Decides whether a decode may use a HARDWARE bitmap: the request allows it, no EXIF rotation has to
 * be applied, Android is O or later and both target sides are at least {@link #MIN_HARDWARE_DIMENSION}.
 */
public final class HardwareConfigState {
    public static final int MIN_HARDWARE_DIMENSION = 128;
    public static volatile HardwareConfigState instance;

    public boolean isHardwareConfigAllowed(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed,
                                           boolean isExifOrientationRequired) {
        return isHardwareConfigAllowed && !isExifOrientationRequired
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && targetWidth >= MIN_HARDWARE_DIMENSION && targetHeight >= MIN_HARDWARE_DIMENSION;
    }
}
