package imageload;

/**
 * A key of cached images.
 */
public interface CacheKey {
}
