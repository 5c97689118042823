package app.logging;

import android.util.Log;

import java.util.Arrays;

import app.ads.AdConfig;

/** Logs ad and attribution events: a message with name/value pairs, or a unit's failure. */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void log(String message, Object[] entries) {
        Log.i(TAG, message + " " + Arrays.toString(entries));
    }

    public static void logFailure(AdConfig config, String message) {
        Log.w(TAG, config.placement + "/" + config.adUnitId + ": " + message);
    }
}
