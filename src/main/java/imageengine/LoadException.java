package imageengine;

/**
 * Why an image load failed.
 */
public class LoadException extends Exception {
}
