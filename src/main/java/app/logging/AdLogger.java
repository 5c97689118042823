package app.logging;

import android.util.Log;

/** Debug log of a message followed by name/value pairs, and of an ad unit's failure. */
public final class AdLogger {

    public static void log(String message, Object[] entries) {
        StringBuilder line = new StringBuilder(message);
        for (int i = 0; i + 1 < entries.length; i += 2) {
            line.append(' ').append(entries[i]).append('=').append(entries[i + 1]);
        }
        Log.d("AdLogger", line.toString());
    }

    /** The failure of an ad unit (its config). */
    public static void logFailure(Object config, String message) {
        Log.w("AdLogger", config + ": " + message);
    }
}
