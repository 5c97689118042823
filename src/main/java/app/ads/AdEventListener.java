package app.ads;

/** Told of ad events that ask for the ads to be reloaded; held in events.EventHub. */
public interface AdEventListener {
}
