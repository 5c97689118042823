/*
 * Keeps a process-wide count of started activities: each start adds one and each stop takes one
 * away, while the other lifecycle callbacks do nothing. LifecycleTracker registers the single
 * INSTANCE, and stop() resets the count to zero without unregistering anything.
 */
package com.flurry.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities, fed by the lifecycle tracker.
 */
final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    static final ActivityMonitor INSTANCE = new ActivityMonitor();
    static int started;

    static void stop() {
        started = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
