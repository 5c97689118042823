package imageengine;

/**
 * Which loaded data and resources are kept in the disk cache.
 */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy DEFAULT = new DiskCacheStrategy();
}
