package com.flurry.sdk;

import android.content.Context;

/**
 * The application context the agent was initialized with.
 */
final class AppContext {
    static volatile Context context;

    static Context get() {
        return context;
    }
}
