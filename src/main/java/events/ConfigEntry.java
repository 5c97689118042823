package events;

/** An entry waiting for the config's next update. */
public interface ConfigEntry {
}
