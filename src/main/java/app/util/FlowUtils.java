package app.util;

import java.util.Map;

import app.flow.internal.StateFlowImpl;
import kotlin.jvm.internal.NestedMaps;

/** MutableStateFlow(value), and getters of values in nested config maps by their key path. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static StateFlowImpl mutableStateOf(Object value) {
        return new StateFlowImpl(value);
    }

    /** The value under the key path, or null where a step is missing or no map. */
    public static Object getValue(Map map, String[] path) {
        return NestedMaps.getValue(map, path);
    }

    /** The string under the key path of a map, "" when there is none. */
    public static String getString(Object map, String[] path) {
        Object value = map instanceof Map ? getValue((Map) map, path) : null;
        return value == null ? "" : value.toString();
    }

    public static String getString(Object map, String key) {
        return getString(map, new String[]{key});
    }

    /** The number under the key path of a map as an int, else the default. */
    public static int getInt(Map map, int defaultValue, String[] path) {
        return NestedMaps.getIntValue(map, defaultValue, path);
    }
}
