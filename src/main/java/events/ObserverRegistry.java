package events;

import java.util.ArrayList;

/** Observers registered by the app's parts. */
public final class ObserverRegistry {
    public static final ArrayList<Object> observers = new ArrayList<>();
}
