package com.flurry.sdk;

import java.util.UUID;

/**
 * The id this installation reports under, made once per process.
 */
final class IdProvider {
    private static IdProvider sInstance;

    private final String id = UUID.randomUUID().toString();

    static synchronized IdProvider getInstance() {
        if (sInstance == null) {
            sInstance = new IdProvider();
        }
        return sInstance;
    }

    String getId() {
        return id;
    }
}
