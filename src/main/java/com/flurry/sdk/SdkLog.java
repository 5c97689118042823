package com.flurry.sdk;

import android.util.Log;

/**
 * The SDK's log: writes to the Android log when enabled and at or above the set level.
 */
final class SdkLog {
    static boolean enabled = true;
    static int level = Log.WARN;

    static void log(int priority, String tag, String message) {
        if (enabled && priority >= level) {
            Log.println(priority, tag, message);
        }
    }

    static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    static void setLevel(int logLevel) {
        level = logLevel;
    }

    static void enable() {
        enabled = true;
    }

    static void disable() {
        enabled = false;
    }
}
