/*
 * Registers ActivityMonitor with the current Application and removes it again; both methods lock
 * the class, so a start and a stop cannot interleave.
 */
package com.flurry.sdk;

import android.app.Application;
import android.content.Context;

/**
 * Tracks the app's activities through the Application's lifecycle callbacks.
 */
final class LifecycleTracker {
    private static Application application;

    static synchronized void start(Context context) {
        // Unregistering from any earlier application first keeps the monitor from being registered
        // twice and counting each start twice.
        stop();
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(ActivityMonitor.INSTANCE);
    }

    static synchronized void stop() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(ActivityMonitor.INSTANCE);
            application = null;
        }
    }
}
