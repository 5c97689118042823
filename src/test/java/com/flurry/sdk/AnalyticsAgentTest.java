/*
 * Tests of the AnalyticsAgent singleton: init, sessions, events, properties, errors, age, session
 * upgrade, the log switch and shutdown. Transport.sent gathers every payload the agent sends, and
 * sent(type) filters it by class. The agent's work runs as tasks on its worker through runAsync,
 * so each test drains the worker before it checks results. setUp clears the payloads, and tearDown
 * drains and then shuts the agent down, so no state carries over to the next test.
 */
package com.flurry.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.flurry.android.FlurryConsent;
import com.flurry.android.FlurryEventRecordStatus;
import com.flurry.android.FlurryModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAgentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same singleton serves every test, which is why tearDown must shut it down.
     */
    private final AnalyticsAgent agent = AnalyticsAgent.getInstance();

    @Before
    public void setUp() {
        Transport.sent.clear();
    }

    @After
    public void tearDown() throws Exception {
        // Draining first lets queued tasks finish before shutdown resets the agent.
        drain();
        AnalyticsAgent.shutdown();
    }

    /** Waits until the tasks queued on the agents' worker, and those they queue in turn, have run. */
    private void drain() throws Exception {
        // A marker counts down only when the worker reaches it. Four rounds also let tasks queued
        // by earlier tasks run, up to that depth, and each round fails after 10 s.
        for (int i = 0; i < 4; i++) {
            final CountDownLatch done = new CountDownLatch(1);
            agent.runAsync(new SafeRunnable() {
                @Override
                public void safeRun() {
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
    }

    private void init() throws Exception {
        agent.init(app, "KEY", new ArrayList<FlurryModule>());
        drain();
    }

    /**
     * Keeps only the payloads of the given class, in the order they were sent.
     */
    private static <T> List<T> sent(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object payload : Transport.sent) {
            if (type.isInstance(payload)) {
                found.add(type.cast(payload));
            }
        }
        return found;
    }

    /** Priorities of the SDK's own log lines (their tags are hidden strings, so empty). */
    private static List<Integer> sdkLogs() {
        List<Integer> types = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.isEmpty()) {
                types.add(item.type);
            }
        }
        return types;
    }

    /**
     * Builds count distinct pairs: params(2) is {p0=v0, p1=v1}.
     */
    private static Map<String, String> params(int count) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < count; i++) {
            params.put("p" + i, "v" + i);
        }
        return params;
    }

    @Test
    public void initSetsUpTheAgentAndSendsStoredFiles() throws Exception {
        // Before init, logging an event fails and no API key is set.
        assertEquals(FlurryEventRecordStatus.kFlurryEventFailed, agent.logEvent("early", params(2), false, false));
        assertNull(AnalyticsAgent.getApiKey());
        // A file left in the files directory's flurry folder before init is sent once init has
        // run.
        File stored = new File(app.getFilesDir(), "flurry/old-report");
        stored.getParentFile().mkdirs();
        stored.createNewFile();
        FlurryModule module = new FlurryModule() {
        };

        agent.init(app, "KEY", List.of(module));
        drain();

        assertTrue(AnalyticsAgent.isInitialized());
        assertEquals("KEY", AnalyticsAgent.getApiKey());
        assertEquals(List.of(stored), sent(File.class));
        assertTrue(ModuleManager.modules.contains(module));
        assertSame(app, ModuleManager.context);
        // Init registers activity callbacks, so one activity brought through its lifecycle counts
        // one start.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, ActivityMonitor.started);

        // Again after a shutdown: the modules are registered once; null modules throw before anything is set.
        AnalyticsAgent.shutdown();
        // isInitialized stays false after the throw, which shows nothing was set.
        assertThrows(NullPointerException.class, () -> agent.init(app, "KEY", null));
        assertFalse(AnalyticsAgent.isInitialized());
        agent.init(app, "KEY", List.of(module));
        drain();
        // After the second init the list holds the module exactly once, not twice.
        assertEquals(List.of(module), ModuleManager.modules);
    }

    @Test
    public void sessionStartsFromApplicationContextOnly() throws Exception {
        init();
        // An activity context starts no session; only the application context does.
        agent.startSession(Robolectric.buildActivity(Activity.class).get());
        drain();
        assertFalse(AnalyticsAgent.isSessionActive());

        agent.startSession(app);
        drain();
        assertTrue(AnalyticsAgent.isSessionActive());
        assertTrue(AnalyticsAgent.getSessionId() != null);
    }

    @Test
    public void logEventReturnsStatusAndSendsTheEvent() throws Exception {
        init();
        assertEquals(FlurryEventRecordStatus.kFlurryEventRecorded, agent.logEvent("two", params(2), false, false));
        // With 11 parameters the status is params-count-exceeded, so the limit lies between 2 and
        // 10.
        assertEquals(FlurryEventRecordStatus.kFlurryEventParamsCountExceeded,
                agent.logEvent("eleven", params(11), false, false));
        assertEquals(FlurryEventRecordStatus.kFlurryEventFailed, agent.logEvent(" ", params(2), false, false));
        drain();

        List<EventRecord> events = sent(EventRecord.class);
        // Three calls send two events, and the first is the recorded one with its parameters
        // unchanged.
        assertEquals(2, events.size());
        assertEquals("two", events.get(0).name);
        assertEquals(params(2), events.get(0).params);
        assertEquals(EventRecord.Type.CUSTOM, events.get(0).type);
    }

    @Test
    public void propertyAndErrorAreSent() throws Exception {
        init();
        // null options are accepted and store the value just the same.
        agent.setProperty("colour", "blue", null);
        Map<String, String> options = params(1);
        agent.setProperty("shape", "round", options);
        agent.logError("crash", "boom", "Oops", Map.of("k", "v"), new StackTraceElement[0]);
        drain();

        // The caller's option map is kept as it was; the stored properties hold a copy with the value.
        assertEquals(params(1), options);
        // Each stored property keeps its value under the empty key of its own map.
        assertEquals("round", Providers.getInstance().propertiesProvider.properties.get("shape").get(""));
        assertEquals("blue", Providers.getInstance().propertiesProvider.properties.get("colour").get(""));
        // The first property change sent is "colour", following the order of the calls.
        assertEquals("colour", sent(PropertyChange.class).get(0).key);
        ErrorRecord error = sent(ErrorRecord.class).get(0);
        assertEquals("crash", error.name);
        // The error's second argument becomes the throwable's message.
        assertEquals("boom", error.throwable.getMessage());
        assertEquals(Map.of("k", "v"), error.params);
    }

    @Test
    public void logSwitchAndShutdown() throws Exception {
        init();
        AnalyticsAgent.setConsent(new FlurryConsent(true, Map.of()));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AnalyticsAgent.setLogEnabled(false);
        agent.startSession(activity);
        AnalyticsAgent.setLogEnabled(true);
        AnalyticsAgent.setLogLevel(Log.ASSERT);
        agent.startSession(activity);
        // Logs are off, and then at ASSERT level, so neither call leaves an SDK log line.
        assertTrue(sdkLogs().isEmpty());
        AnalyticsAgent.setLogLevel(Log.WARN);
        agent.startSession(activity);
        // At WARN the third call logs one line at ERROR priority; the earlier calls added none, as
        // the previous check showed.
        assertEquals(List.of(Log.ERROR), sdkLogs());

        AnalyticsAgent.shutdown();
        assertFalse(AnalyticsAgent.isInitialized());
        assertNull(AnalyticsAgent.getConsent());
    }

    @Test
    public void ageBecomesJanuaryFirstOfTheBirthYear() throws Exception {
        init();
        agent.runAsync(new AnalyticsAgent.SetAgeTask(agent, 30));
        // Ages 30 and 110 are both queued, but only one birth-date report is sent.
        agent.runAsync(new AnalyticsAgent.SetAgeTask(agent, 110));
        drain();

        List<BirthDateReport> reports = sent(BirthDateReport.class);
        assertEquals(1, reports.size());
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(reports.get(0).info.birthDate);
        int age = Calendar.getInstance().get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // The year difference is accepted as either 29 or 30: checked in year Y, a birth year of
        // Y−30 or Y−29 passes.
        assertTrue(age == 29 || age == 30);
        assertEquals(Calendar.JANUARY, birth.get(Calendar.MONTH));
        assertEquals(1, birth.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void sessionUpgradeSendsRequestAndAppliesResponse() throws Exception {
        init();
        agent.runAsync(new AnalyticsAgent.SessionUpgradeTask(agent, true, false));
        drain();

        SessionUpgradeHandler handler = Providers.getInstance().sessionUpgradeHandler;
        String id = IdProvider.getInstance().getId();
        // The request is sent as the list [id, true, false], matching the task's two flags.
        assertTrue(Transport.sent.contains(List.of(id, true, false)));
        assertTrue(handler.completed);
        assertFalse(handler.upgraded);
        // After the request the handler is completed but not upgraded, and its observable has no
        // subscribers left.
        assertTrue(SessionUpgradeHandler.getObservable(handler).subscribers.isEmpty());

        // Feeding a 200 response through the handler's subscriber marks the session upgraded.
        agent.runAsync(new SessionUpgradeHandler.ResponseTask(SessionUpgradeHandler.getSubscriber(handler), new ResponseEvent(200)));
        drain();
        assertTrue(handler.upgraded);
    }
}
