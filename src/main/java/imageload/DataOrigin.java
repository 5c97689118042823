package imageload;

/**
 * Where loaded image data came from.
 */
public enum DataOrigin {
}
