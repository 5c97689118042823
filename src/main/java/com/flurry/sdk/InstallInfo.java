package com.flurry.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * When the app was first installed, read from the package manager.
 */
final class InstallInfo {
    static volatile long firstInstallTime;

    static void refresh() {
        final Context context = AppContext.get();
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.warn("InstallInfo", String.valueOf(e));
        }
    }
}
