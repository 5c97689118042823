package com.flurry.sdk;

/**
 * The app's information holder, made once.
 */
final class AppInfo {
    private static AppInfo sInstance;

    static synchronized AppInfo getInstance() {
        if (sInstance == null) {
            sInstance = new AppInfo();
        }
        return sInstance;
    }
}
