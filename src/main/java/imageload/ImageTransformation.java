package imageload;

/**
 * A transformation that a request applies to a loaded resource of some class.
 */
public interface ImageTransformation {
}
