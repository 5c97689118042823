package app.logging;

import android.util.Log;

/** Debug log of a message followed by name/value pairs. */
public final class AdLogger {

    public static void log(String message, String[] entries) {
        StringBuilder line = new StringBuilder(message);
        for (int i = 0; i + 1 < entries.length; i += 2) {
            line.append(' ').append(entries[i]).append('=').append(entries[i + 1]);
        }
        Log.d("AdLogger", line.toString());
    }
}
