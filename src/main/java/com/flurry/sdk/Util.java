/*
 * Checks the running API level, and maps null text to an empty string and any other text to its
 * trimmed form.
 */
package com.flurry.sdk;

import android.os.Build;

final class Util {
    static boolean isApiAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    static String sanitize(String text) {
        return text == null ? "" : text.trim();
    }
}
