package kotlin.jvm.internal;

import java.util.List;
import java.util.Map;

/** Static helpers: typed look-ups along a key path in nested config maps (by NestedMaps). */
public final class ConfigLookups {
    private ConfigLookups() {
    }

    public static List<?> getList(Map<?, ?> map, String... path) {
        Object value = NestedMaps.getValue(map, path);
        return value instanceof List ? (List<?>) value : null;
    }

    public static Map<?, ?> getMap(Map<?, ?> map, String... path) {
        return NestedMaps.getMap(map, path);
    }

    public static String getString(String defaultValue, Map<?, ?> map, String... path) {
        return NestedMaps.getStringValue(defaultValue, map, path);
    }

    public static boolean getBoolean(Map<?, ?> map, boolean defaultValue, String... path) {
        Object value = NestedMaps.getValue(map, path);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static float getFloat(Map<?, ?> map, float defaultValue, String... path) {
        return NestedMaps.getFloat(map, defaultValue, path);
    }

    public static int getInt(Map<?, ?> map, int defaultValue, String... path) {
        return NestedMaps.getIntValue(map, defaultValue, path);
    }

    /** value.sp: a TextUnit (type Sp in the high bits, the float's bits below). */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
