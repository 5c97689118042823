package app.tracking;

import com.flurry.sdk.AnalyticsAgent;

import java.util.Collections;

/** Logs an analytics event with one parameter through the analytics agent. */
public final class EventLog {
    private EventLog() {
    }

    public static void record(String event, String key, String value) {
        AnalyticsAgent.getInstance().logEvent(event, Collections.singletonMap(key, value), false, false);
    }
}
