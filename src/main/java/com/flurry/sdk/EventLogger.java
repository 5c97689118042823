/*
 * Turns one logged event into an EventRecord and adds it to the shared report queue.
 */
package com.flurry.sdk;

import java.util.Map;

/**
 * Records a logged event and queues it for reporting.
 */
final class EventLogger {
    static void logEvent(String name, EventRecord.Type type, Map<String, String> params, boolean timed,
            boolean critical, long timestamp, long elapsed) {
        ReportQueue queue = ReportQueue.getInstance();
        queue.enqueue(new EventRecord(name, type, params, timed, timestamp, elapsed));
        // Only a critical event starts the queue's dispatcher here; any other event is just
        // enqueued.
        if (critical) {
            queue.dispatcher.start();
        }
    }
}
