package kotlin.jvm.internal;

import java.util.List;
import java.util.Map;

/** An R8-merged holder of static helpers: typed look-ups along a key path in nested config maps (by NestedMaps). */
public final class ConfigLookups {
    private ConfigLookups() {
    }

    public static List<?> h0(Map<?, ?> map, String... path) {
        Object value = NestedMaps.getValue(map, path);
        return value instanceof List ? (List<?>) value : null;
    }

    public static Map<?, ?> i0(Map<?, ?> map, String... path) {
        return NestedMaps.getMap(map, path);
    }

    public static String j0(String defaultValue, Map<?, ?> map, String... path) {
        return NestedMaps.getStringValue(defaultValue, map, path);
    }

    public static boolean e0(Map<?, ?> map, boolean defaultValue, String... path) {
        Object value = NestedMaps.getValue(map, path);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static float f0(Map<?, ?> map, float defaultValue, String... path) {
        return NestedMaps.getFloat(map, defaultValue, path);
    }

    public static int g0(Map<?, ?> map, int defaultValue, String... path) {
        return NestedMaps.getIntValue(map, defaultValue, path);
    }

    /** value.sp: a TextUnit (type Sp in the high bits, the float's bits below). */
    public static long M(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
