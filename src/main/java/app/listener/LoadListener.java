package app.listener;

/**
 * Listens to the events of an image load.
 */
public interface LoadListener {
}
