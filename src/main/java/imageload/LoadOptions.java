package imageload;

import imageutil.CachedHashMap;

/**
 * The load options set on a request; an option not set reads as its default.
 */
public final class LoadOptions {
    public final CachedHashMap values = new CachedHashMap();

    public Object get(LoadOption option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadOptions && values.equals(((LoadOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
