package com.flurry.sdk;

/**
 * The SDK's release version, named after its version code (341).
 */
final class SdkVersion {
    private static SdkVersion sInstance;

    final String releaseVersion = "Flurry_Android_341";

    static synchronized SdkVersion getInstance() {
        if (sInstance == null) {
            sInstance = new SdkVersion();
        }
        return sInstance;
    }
}
