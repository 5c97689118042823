package imageutil;

import java.util.HashMap;

/**
 * A map of request settings (options, transformations by resource class).
 */
public final class CachedHashMap extends HashMap<Object, Object> {
    public void copyFrom(CachedHashMap other) {
        putAll(other);
    }
}
