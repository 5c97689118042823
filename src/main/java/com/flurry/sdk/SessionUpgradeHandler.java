package com.flurry.sdk;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the server to upgrade the session for an id and applies its answer.
 */
final class SessionUpgradeHandler extends AgentBase {
    String id;
    boolean first;
    boolean second;
    volatile boolean upgraded;
    volatile boolean completed;
    private final Channel observable = new Channel();
    private final SessionUpgradeHandler$1 subscriber = new SessionUpgradeHandler$1(this);

    SessionUpgradeHandler() {
        super("SessionUpgradeHandler", WorkerFactory.create(WorkerFactory.Kind.ANALYTICS));
    }

    /** Sends the upgrade request; the transport's answer is published to the subscriber. */
    void request() {
        observable.subscribe(subscriber);
        final int status = Transport.send(Arrays.asList(id, first, second));
        observable.publish(new ResponseEvent(status));
    }

    static void applyResult(SessionUpgradeHandler handler, ResponseEvent event) {
        handler.upgraded = event.status == 200;
    }

    static void complete(SessionUpgradeHandler handler) {
        handler.completed = true;
    }

    static Channel getObservable(SessionUpgradeHandler handler) {
        return handler.observable;
    }

    static SessionUpgradeHandler$1 getSubscriber(SessionUpgradeHandler handler) {
        return handler.subscriber;
    }

    /** Hands each published response to the subscribers. */
    static final class Channel {
        final List<SessionUpgradeHandler$1> subscribers = new CopyOnWriteArrayList<>();

        void subscribe(SessionUpgradeHandler$1 s) {
            subscribers.add(s);
        }

        void unsubscribe(SessionUpgradeHandler$1 s) {
            subscribers.remove(s);
        }

        void publish(ResponseEvent event) {
            for (SessionUpgradeHandler$1 s : subscribers) {
                s.onEvent(event);
            }
        }
    }
}
