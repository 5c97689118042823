package app.size;

/**
 * Gives the size an image request is loaded at.
 */
public interface TargetSize {
}
