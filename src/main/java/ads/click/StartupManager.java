/*
 * Runs app startup: it reads an enable flag from the loaded config and, when enabled, initializes
 * a fixed list of modules once. It then reports two tracker entries to the ad helpers according to
 * the ad type and registers an AppEventReceiver once. Its state lives in static fields shared with
 * AppInit and AdTrackers. AppContextHolder.context must be set before the first call, since
 * registration uses it. The method is called again by its own receiver and by a delayed
 * TaskRunnable; the started, reported and receiverRegistered flags keep each one-time step from
 * repeating.
 */
package ads.click;

import app.ads.AdType;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdsHelper;
import app.init2.InitTaskRunner;
import app.init2.AppInit;

import app.core.AppContextHolder;

import config2.ConfigAccess;

import java.util.ArrayList;
import java.util.HashMap;

import config2.ConfigLoader;

import app.text.Strings;

import trackers.AdTrackers;

import tracking.TrackerState;

import app.util2.Helpers;

/**
 * Coordinator that initializes core modules and registers its receiver once.
 */
public final class StartupManager {

    public static final StartupManager INSTANCE;

    /**
     * Set before registration, so the receiver is registered at most once per process; nothing
     * here clears it.
     */
    public static boolean receiverRegistered;
    /**
     * The last enable value read from config, overwritten on every initialize call.
     */
    public static boolean internalEnabled;

    static {
        Strings.get("", "");
        INSTANCE = new StartupManager();
    }

    public static void initialize() {
        String[] path = new String[] {Strings.get("", ""), Strings.resolve("", ""), Strings.resolve("", "")};
        // Looks up a nested config value by a three-part key path.
        Object value = Helpers.getByPath(ConfigLoader.config, path);
        // A missing or non-boolean value counts as enabled
        internalEnabled = value instanceof Boolean ? ((Boolean) value).booleanValue() : true;

        boolean enabled = internalEnabled;
        // AppInit.ready follows the flag on every call, while AppInit.started only ever goes from
        // false to true.
        AppInit.ready = enabled;

        // Modules start at most once. A later call that reads false sets ready to false but does
        // not undo initialization.
        if (!AppInit.started && enabled) {
            AppInit.started = true;

            ArrayList<String> orderedKeys = Helpers.toList(new String[]{AppInit.PRIMARY_LOADER,
                    AppInit.SECONDARY_LOADER, AppInit.keyC, AppInit.keyD,
                    AppInit.keyE, AppInit.keyF, AppInit.keyG});

            // Initialize modules in a deterministic order
            AppInit.initModules(orderedKeys);

            // Register listener last
            ConfigAccess.addListener(new InitTaskRunner(orderedKeys));
        }

        Strings.get("", "");
        TrackerState state = AdTrackers.state;
        String[] entries = new String[] {Strings.get("", ""), Strings.get("", "")};
        Strings.get("", "");
        // Entries not reported yet are collected; all are marked as reported
        ArrayList<String> pending = new ArrayList<>();
        // An entry missing from the map or mapped to false counts as pending. For example, a first
        // call with an empty map makes both entries pending, and a second call finds both true and
        // loads nothing.
        for (int i = 0; i < 2; i++) {
            String entry = entries[i];
            HashMap<String, Boolean> reported = state.reported;
            Boolean done = reported.get(entry);
            if (done == null || !done) {
                pending.add(entry);
            }
            reported.put(entry, Boolean.TRUE);
        }
        if (!pending.isEmpty()) {
            // The ad type's ordinal picks the loader. Ordinal 3, and any ordinal above 4, loads
            // nothing, though those entries are still marked reported.
            switch (((AdType) state.adType).ordinal()) {
                case 0:
                    AdsHelper.loadAll(pending);
                    break;
                case 1:
                    AdsHelper.loadFirst(pending);
                    break;
                case 2:
                    AdsHelper.loadSecond(pending);
                    break;
                case 4:
                    AdsHelper.loadLast(pending);
                    break;
                default:
                    break;
            }
        }

        if (!receiverRegistered) {
            receiverRegistered = true;

            Context c = AppContextHolder.context;
            AppEventReceiver receiver = new AppEventReceiver(0);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Strings.get("", ""));
            // On API 33 and later the receiver is registered as not exported, so other apps cannot
            // send to it; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) c.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else c.registerReceiver(receiver, filter);

            Handler handler = new Handler(Looper.getMainLooper());
            // Task 0 reruns initialize on the main thread after 10000 ms. The receiver is not
            // registered again then, because the flag is already set.
            handler.postDelayed(new TaskRunnable(0), 10000L);

        }
    }
}
