/*
 * Holds reports in an in-memory list until the dispatcher is started, then sends each one through
 * Transport and empties the list. enqueue adds to the list and flushes at once if the dispatcher
 * has started. start flushes whatever was queued before it. Both run under the queue's lock, so a
 * flush never overlaps an add.
 */
package com.flurry.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The report pipeline: reports wait in the storage until the dispatcher is started, which then
 * hands each one to the transport.
 */
final class ReportQueue {
    private static ReportQueue sInstance;

    final Dispatcher dispatcher = new Dispatcher();
    final Storage storage = new Storage();
    final FileScanner fileScanner = new FileScanner();

    static synchronized ReportQueue getInstance() {
        if (sInstance == null) {
            sInstance = new ReportQueue();
        }
        return sInstance;
    }

    static synchronized void destroy() {
        sInstance = null;
    }

    synchronized void enqueue(Object report) {
        storage.database.reports.add(report);
        if (dispatcher.started) {
            dispatcher.flush();
        }
    }

    final class Dispatcher {
        boolean started;

        void start() {
            synchronized (ReportQueue.this) {
                started = true;
                flush();
            }
        }

        private void flush() {
            for (Object report : storage.database.reports) {
                Transport.send(report);
            }
            // Clearing after the loop keeps the for-each from changing the list it is iterating.
            storage.database.reports.clear();
        }
    }

    static final class Storage {
        final Database database = new Database();
    }

    static final class Database {
        final List<Object> reports = new ArrayList<>();

        void open() {
            new File(StoragePaths.getRootDir()).mkdirs();
        }
    }
}
