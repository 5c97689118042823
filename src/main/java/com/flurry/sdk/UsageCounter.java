package com.flurry.sdk;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the SDK calls the app made.
 */
final class UsageCounter {
    enum Kind {
        DEFAULT
    }

    static final AtomicInteger count = new AtomicInteger();

    static void increment() {
        count.incrementAndGet();
    }
}
