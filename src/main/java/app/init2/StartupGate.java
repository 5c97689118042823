/*
 * Decides whether start-up is gated by checking sources in a fixed priority, and the first rule
 * that applies wins. The order is a remote-config string match, then a debug-only override, then a
 * release-only override, then the cached flag and key. If none of these applies the answer is
 * true.
 */
package app.init2;

import app.text.Strings;
import app.ui.SharedHelper;
import app.util.DebugUtils;
import app.util2.Preconditions;

/** Startup check driven by remote config overrides and cached values. */
public final class StartupGate {

    public static final StartupGate instance;

    public static Boolean cachedFlag = null;
    public static String cachedKey = null;

    public static SharedHelper remoteConfig;

    static {
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.get("", "");
        Strings.lookup("", "");
        Strings.get("", "");
        Strings.lookup("", "");
        Strings.get("", "");
        instance = new StartupGate();
    }

    public static boolean isGated() {
        // When remoteConfig is null all three reads give null, and the decision falls through to
        // the cached values.
        String configValue = remoteConfig == null ? null : (String) remoteConfig.context;
        if (Preconditions.isEqual(configValue, Strings.get("", ""))) return false;

        Boolean debugOverride = remoteConfig == null ? null : (Boolean) remoteConfig.cache;
        // isDebuggable decides which override counts; for example, with cache false and listener
        // true, a debuggable build returns false and a release build returns true.
        if (debugOverride != null && DebugUtils.isDebuggable()) return debugOverride;

        Boolean releaseOverride = remoteConfig == null ? null : (Boolean) remoteConfig.listener;
        if (releaseOverride != null && !DebugUtils.isDebuggable()) return releaseOverride;

        // Only a cached false flag together with a non-empty cached key yields false.
        if (cachedFlag != null && !Preconditions.isEqual(cachedFlag, Boolean.TRUE)) {
            if (cachedKey != null && !cachedKey.isEmpty()) return false;
        }

        // Reached when no override applies and the cached pair does not clear the gate.
        return true;
    }
}
