package com.flurry.sdk;

import java.util.concurrent.ExecutorService;

/**
 * Base of the SDK's agents: each runs its tasks in order on a background worker.
 */
public abstract class AgentBase {
    final String name;
    private final ExecutorService worker;

    protected AgentBase(String name, ExecutorService worker) {
        this.name = name;
        this.worker = worker;
    }

    public final void runAsync(SafeRunnable task) {
        worker.execute(task);
    }
}
