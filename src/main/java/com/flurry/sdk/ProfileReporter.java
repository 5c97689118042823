package com.flurry.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the user profile when it holds anything.
 */
final class ProfileReporter {
    static void report(Map<String, String> profile) {
        if (!profile.isEmpty()) {
            ReportQueue.getInstance().enqueue(new HashMap<>(profile));
        }
    }
}
