/**
 * Stands in for AppLovin's {@code com.applovin.impl.sdk.utils.Utils.logJava8MethodReference()}, which the
 * served SDK (11.5.3) does not have; its {@code Utils} class is served, so this one lives in a package of its own.
 * It logs the check, as the SDK's diagnostic does.
 */
package com.applovin.compat;

import android.util.Log;

public final class Utils {
    public static void logJava8MethodReference() {
        Log.d("AppLovinSdk", "Java 8 method references are supported");
    }
}
