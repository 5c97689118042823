/*
 * Reports whether the running app is debuggable by reading its application flags once and caching
 * the answer in a static field.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.init2.AppInit;
import app.text.Strings;
import app.util2.Preconditions;

/**
 * Utility for handling debug-related functionality.
 */
public abstract class DebugUtils {

    /**
     * Null until the first isDebuggable call; after that it holds the cached result.
     */
    public static Boolean cachedDebuggable;

    static {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
    }

    public static boolean isDebuggable() {
        if (cachedDebuggable != null) {
            return cachedDebuggable;
        }

        PackageManager packageManager = AppInit.requireContext().getPackageManager();
        Preconditions.checkNotNullValue(packageManager, Strings.decode("", ""));
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppInit.requireContext().getPackageName(), 0);
            Preconditions.checkNotNullValue(applicationInfo, Strings.decode("", ""));
            cachedDebuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            cachedDebuggable = Boolean.FALSE;
        }

        Preconditions.checkNotNull(cachedDebuggable);
        return cachedDebuggable;
    }
}
