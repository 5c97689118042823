/*
 * A static table maps integer tags to handlers. The static block installs one SDK monitor for two
 * tags and one file command handler for three tags. dispatch looks up the tag while holding the
 * class lock and then calls the handler outside the lock. A missing handler or any thrown error is
 * turned into null.
 */
package app.bridge.dispatch;

import java.util.HashMap;
import java.util.Map;

/** The bridge's command handlers, registered by tag; a command goes to the handler of its tag. */
public final class ServiceRegistry {
    private static final Map<Integer, Handler> handlers = new HashMap<>();

    static {
        SdkMonitorImpl monitor = new SdkMonitorImpl();
        // The same monitor instance is also handed to ApiMonitor before it is registered.
        ApiMonitor.setInstance(monitor);
        register(131073, monitor);
        register(131074, monitor);
        FileCommandHandler files = new FileCommandHandler();
        register(196609, files);
        register(196610, files);
        register(196611, files);
    }

    public static class Handler {
        public Object invoke(int tag, int from, long size, String uri, Object arg) throws Throwable {
            return null;
        }
    }

    public static synchronized void register(int tag, Handler handler) {
        handlers.put(tag, handler);
    }

    public static Object dispatch(int tag, int from, long size, String uri, Object arg) {
        Handler handler;
        // Only the lookup holds the lock, so a handler runs without the registry lock and may
        // itself call register.
        synchronized (ServiceRegistry.class) {
            handler = handlers.get(tag);
        }
        if (handler == null) return null;
        try {
            return handler.invoke(tag, from, size, uri, arg);
        } catch (Throwable t) {
            return null;
        }
    }
}
