/*
 * Walks nested maps along a path of keys. getMap follows every key. getValue follows all keys but
 * the last through getMap, then reads the last key from the map it reaches. The typed getters
 * check the value's type and fall back to the caller's default. A missing key or a step that is
 * not a map gives null.
 */
package kotlin.jvm.internal;

import java.util.Map;

/** Lookups along a path of keys in nested config maps. */
public final class NestedMaps {

    public static Map<String, Object> getMap(Map map, String... keys) {
        Object value = map;
        for (String key : keys) {
            // A value that is not a map partway along the path ends the walk with null. An empty
            // path returns the root, if the root is a map.
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map) value).get(key);
        }
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    public static Object getValue(Map map, String... keys) {
        // An empty path gives null, not the root map.
        if (keys.length == 0) {
            return null;
        }
        // For the path "a","b","c", the parents are "a","b", and "c" is read from the map they
        // lead to.
        String[] parents = new String[keys.length - 1];
        System.arraycopy(keys, 0, parents, 0, parents.length);
        Map parent = getMap(map, parents);
        return parent == null ? null : parent.get(keys[keys.length - 1]);
    }

    public static String getStringValue(String defaultValue, Map map, String... keys) {
        Object value = getValue(map, keys);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static int getIntValue(Map map, int defaultValue, String... keys) {
        Object value = getValue(map, keys);
        // intValue truncates, so 2.9 gives 2.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static float getFloat(Map map, float defaultValue, String... keys) {
        Object value = getValue(map, keys);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }
}
