/*
 * Makes one single-thread executor per Kind on first request and reuses it afterwards, so all
 * callers of a kind share one worker and its tasks run one at a time in order.
 */
package com.flurry.sdk;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands out the SDK's background workers: one single-thread worker per kind, shared by its agents.
 */
final class WorkerFactory {
    enum Kind {
        ANALYTICS
    }

    private static final Map<Kind, ExecutorService> workers = new EnumMap<>(Kind.class);

    /**
     * Synchronized, so two first calls for a kind cannot create two executors.
     */
    static synchronized ExecutorService create(Kind kind) {
        ExecutorService worker = workers.get(kind);
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, kind.name());
                // Daemon threads do not keep the process alive on their own.
                thread.setDaemon(true);
                return thread;
            });
            workers.put(kind, worker);
        }
        return worker;
    }
}
