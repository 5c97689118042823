/*
 * Sends an upgrade request built from id and the two flags, and applies the returned status on the
 * handler's worker. request subscribes the handler's own Subscriber to its Channel before
 * publishing the status. The Subscriber posts a ResponseTask through runAsync instead of applying
 * the status on the publishing thread. That task sets upgraded, then completed, then unsubscribes.
 * RequestTask wraps request in a SafeRunnable, so a failure in it is logged.
 */
package com.flurry.sdk;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.text.Strings;

/**
 * Asks the server to upgrade the session for an id and applies its answer.
 */
final class SessionUpgradeHandler extends AgentBase {
    String id;
    boolean first;
    boolean second;
    /**
     * Volatile, so the ResponseTask's writes are seen by threads that read these flags.
     */
    volatile boolean upgraded;
    volatile boolean completed;
    private final Channel observable = new Channel();
    private final Subscriber subscriber = new Subscriber(this);

    SessionUpgradeHandler() {
        super("SessionUpgradeHandler", WorkerFactory.create(WorkerFactory.Kind.ANALYTICS));
    }

    /** Sends the upgrade request; the transport's answer is published to the subscriber. */
    void request() {
        // Subscribing must come first, because publish reaches only subscribers already in the
        // list.
        observable.subscribe(subscriber);
        // The body is the list [id, first, second], and the returned int is the status that gets
        // published.
        final int status = Transport.send(Arrays.asList(id, first, second));
        observable.publish(new ResponseEvent(status));
    }

    static void applyResult(SessionUpgradeHandler handler, ResponseEvent event) {
        // Only status 200 counts as upgraded; for example, 204 or 500 set it to false.
        handler.upgraded = event.status == 200;
    }

    static void complete(SessionUpgradeHandler handler) {
        handler.completed = true;
    }

    static Channel getObservable(SessionUpgradeHandler handler) {
        return handler.observable;
    }

    static Subscriber getSubscriber(SessionUpgradeHandler handler) {
        return handler.subscriber;
    }

    /** Hands each published response to the subscribers. */
    static final class Channel {
        /**
         * The copy-on-write list lets a subscriber unsubscribe during publish without a
         * ConcurrentModificationException, because the loop walks the snapshot taken when it
         * began.
         */
        final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

        void subscribe(Subscriber s) {
            subscribers.add(s);
        }

        void unsubscribe(Subscriber s) {
            subscribers.remove(s);
        }

        void publish(ResponseEvent event) {
            for (Subscriber s : subscribers) {
                s.onEvent(event);
            }
        }
    }

    /**
     * Subscriber to the session upgrade's responses: applies each on the handler's worker.
     */
    static final class Subscriber {
        final SessionUpgradeHandler handler;

        Subscriber(SessionUpgradeHandler handler) {
            this.handler = handler;
        }

        void onEvent(ResponseEvent event) {
            handler.runAsync(new ResponseTask(this, event));
        }
    }

    /** Applies a response on the handler's worker, then ends the subscription. */
    static final class ResponseTask extends SafeRunnable {
        final ResponseEvent event;
        final Subscriber subscriber;

        public ResponseTask(final Subscriber subscriber, final ResponseEvent event) {
            this.subscriber = subscriber;
            this.event = event;
        }

        @Override
        public final void safeRun() throws Exception {
            SdkLog.log(Log.DEBUG, Strings.decode("", ""),
                    new StringBuilder(Strings.decode("", "")).append(this.event.status).toString());
            // The result is written before completed, so a thread that sees completed as true also
            // sees the matching upgraded value.
            SessionUpgradeHandler.applyResult(this.subscriber.handler, this.event);
            SessionUpgradeHandler.complete(this.subscriber.handler);
            // Ends the subscription after one response by removing the handler's Subscriber from
            // its Channel.
            SessionUpgradeHandler.getObservable(this.subscriber.handler).unsubscribe(SessionUpgradeHandler.getSubscriber(this.subscriber.handler));
        }
    }

    /**
     * Sends the session upgrade request of the handler.
     */
    static final class RequestTask extends SafeRunnable {
        final SessionUpgradeHandler handler;

        RequestTask(SessionUpgradeHandler handler) {
            this.handler = handler;
        }

        @Override
        public void safeRun() {
            handler.request();
        }
    }
}
