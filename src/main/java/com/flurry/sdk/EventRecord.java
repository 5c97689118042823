/*
 * Carrier of one logged event as EventLogger queues it; every field is stored as passed, and the
 * params map is not copied.
 */
package com.flurry.sdk;

import java.util.Map;

/**
 * An event the app logged, as queued for reporting.
 */
final class EventRecord {
    /**
     * CUSTOM is the only kind of event.
     */
    enum Type {
        CUSTOM
    }

    final String name;
    final Type type;
    final Map<String, String> params;
    final boolean timed;
    final long timestamp;
    final long elapsed;

    EventRecord(String name, Type type, Map<String, String> params, boolean timed, long timestamp, long elapsed) {
        this.name = name;
        this.type = type;
        this.params = params;
        this.timed = timed;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}
