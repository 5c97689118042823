/*
 * Robolectric tests of the ad waterfall. Units are put straight into the unit cache under
 * placement_index keys, and a config names the indexes that form a placement's one group. An
 * AdLoader or the ad screen runs that group while the main looper is idled for up to a minute.
 * Outcomes are read from the recorder's error codes and from the request log lines that report
 * each unit's result.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import adrequests.RequestSlot;
import ads.AdRegistry;
import ads.AdShowController;
import app.core.AppContextHolder;
import app.init2.AppInit;
import app.quota.AdTiming;
import app.store.MmkvStore;
import app.util.DebugUtils;
import common.Helpers;
import config2.ConfigLoader;
import fallback.DefaultAdapter;
import screens.AdActivity;

/**
 * The waterfall from the ad screen. Config keys, vendor ids and the adapter factory's method name are
 * hidden (""): a unit's vendor and unit id share the key "" so no unit parses from the config, and the
 * factory lookup fails, so every unit becomes a DefaultAdapter whose load fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    /**
     * Loaded ad lists and error codes, in the order the listener receives them.
     */
    private final List<Object> results = new ArrayList<>();
    private final AdListener recorder = new AdListener() {
        public void onLoaded(List<?> ads) { results.add(ads); }
        public void onError(AdError error) { results.add(error.code); }
    };

    @Before
    public void setUp() {
        final Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        // The connectivity service's name is hidden: this context answers it under "".
        AppInit.appContext = new ContextWrapper(app) {
            @Override public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.CONNECTIVITY_SERVICE : name);
            }
        };
        DebugUtils.cachedDebuggable = false;
        // Both caches are static and shared, so each test starts with no registered placements or
        // units.
        AdRegistry.cache.clear();
        AdConfig.configCache.clear();
    }

    /** Config with one group of the given unit indexes for the placement; units come from the unit cache. */
    private static void config(String placement, Map<String, Object> units, String... indexes) {
        Map<String, Object> group = new HashMap<>();
        group.put("", Arrays.asList((Object[]) indexes));
        Map<String, Object> tree = new HashMap<>(units);
        tree.put("", Collections.singletonList(group));
        // Wraps the tree in single-key maps, one of them keyed by the placement, to form the
        // nested layout that applyConfig is given.
        Map<String, Object> root = map(map(map(tree, ""), placement), "");
        ConfigLoader.applyConfig(map(root, ""), false);
    }

    private static Map<String, Object> map(Object value, String key) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static AdConfig unit(String placement, String index, String unitId) {
        AdConfig c = new AdConfig("", unitId);
        // Cached as placement_index, e.g. inter_0 for unit 0 of placement inter, matching the
        // indexes listed in the group.
        AdConfig.configCache.put(placement + "_" + index, c);
        return c;
    }

    private void run(String placement) {
        AdLoader loader = new AdLoader(placement);
        loader.setListener(recorder);
        loader.loadAndShow(0, RuntimeEnvironment.getApplication(), null);
        // Advances up to 60 s of main-looper time so delayed steps of the waterfall run to the end
        // before the assertions.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void adScreenRunsThePlacementsWaterfallAndClosesWhenEveryUnitFails() {
        unit("inter", "0", "u0");
        unit("inter", "1", "u1");
        config("inter", new HashMap<>(), "0", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra(AdActivity.EXTRA_PLACEMENT, "inter");
        // Creating the screen for placement inter runs the two-unit waterfall; with both units
        // failing, the screen finishes and drops its pending request.
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).create().get();

        assertTrue(activity.isFinishing());
        assertNull(activity.pendingRequest);
        assertEquals(2, AdRegistry.cache.get("inter").batches.get(0).items.size());
    }

    @Test
    public void cancelledOrUnconfiguredPlacementsFail() {
        AdLoader loader = new AdLoader("p");
        loader.setListener(recorder);
        loader.cancelled = true;
        loader.loadAndShow(0, RuntimeEnvironment.getApplication(), null);
        // A placement with no config fails with 110001, as does one whose unit exists only in the
        // config.
        run("none");
        // A unit written in the config (not in the cache) can't be read under the hidden keys.
        config("raw", map(map("v", ""), "0"), "0");
        run("raw");
        assertEquals(Arrays.asList(14001, 110001, 110001), results);
    }

    /** Units held back by their caps (a minimum interval alone among them) are reported with status 4 and skipped; the others are tried (state 7, failed). */
    @Test
    public void capsHoldUnitsBackAndTheWaterfallMovesOn() {
        // Three units are each held back by one cap: one is disabled, one has a near-zero expose
        // ratio, and one has a one-hour interval with its last request stamped now. The fourth
        // unit has no cap.
        unit("p", "0", "off").enabled = false;
        unit("p", "1", "rare").exposeRatio = Float.MIN_VALUE;
        unit("p", "2", "spaced").minIntervalSec = 3600;
        // The timing store keeps each unit's last request time under this key.
        Helpers.storeOf(MmkvStore.factory, AdTiming.storeId).putLong("REQUEST_TIME_spaced", System.currentTimeMillis());
        unit("p", "3", "free");
        config("p", new HashMap<>(), "0", "1", "2", "3");
        run("p");
        // The three capped units report status 4, the free one is tried and fails with 7, and the
        // placement as a whole fails with 13003.
        assertEquals("DefaultAdapter(/off) result 4;DefaultAdapter(/rare) result 4;DefaultAdapter(/spaced) result 4;"
                + "DefaultAdapter(/free) result 7;", requestResults());
        assertEquals(Collections.singletonList(13003), results);
    }

    /**
     * Joins each unit's result message from the AdRequest log lines, cut before its timing part,
     * so the checks ignore elapsed times.
     */
    private static String requestResults() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdRequest")) {
            if (item.msg.contains(" result ")) log.append(item.msg, 0, item.msg.indexOf(" after")).append(';');
        }
        return log.toString();
    }

    @Test
    public void hourlyCapHoldsAUnitBackOnlyWithinTheHourOfItsLastRequest() {
        unit("h", "0", "u").hourlyLimit = 1;
        config("h", new HashMap<>(), "0");
        MmkvStore store = Helpers.storeOf(MmkvStore.factory, AdTiming.storeId);
        // One request already counted within the hour, with a limit of one, holds the unit back.
        store.putInt("REQUEST_COUNT_HOURLY_u", 1);
        store.putLong("REQUEST_TIME_u", System.currentTimeMillis());
        run("h");
        // Moving the last request exactly an hour back puts it outside the window, so the same
        // count no longer blocks and the unit is tried.
        store.putLong("REQUEST_TIME_u", System.currentTimeMillis() - 3_600_000L);
        run("h");
        assertEquals("DefaultAdapter(/u) result 4;DefaultAdapter(/u) result 7;", requestResults());
    }

    @Test
    public void adLoadedAfterItsSlotIsReleasedIsDestroyed() {
        AdShowController controller = new AdShowController(RuntimeEnvironment.getApplication(), new RequestSlot("r"), "r");
        AdAdapter client = new DefaultAdapter(new AdConfig("", "u"));
        AdListener callback = new RetryCallback(controller.requestLoader, 0, 0, client, Collections.emptyList(), 0, 0);
        // The controller is released before the callback fires, so the late loaded item has no
        // slot to go to and must be destroyed.
        controller.release(null);
        callback.onLoaded(Collections.singletonList(new AdItem(client.config) {
            public void destroy() { results.add("destroyed"); }
        }));
        assertEquals(Collections.singletonList("destroyed"), results);
    }
}
