package kotlin.jvm.internal;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

/** An R8-merged holder of static helpers: Modifier.clickable(onClick), and typed look-ups along a key path in nested config maps. */
public final class k_2 {
    private k_2() {
    }

    public static Modifier w(Modifier modifier, Function0 onClick) {
        return ClickableKt.clickable(modifier, true, onClick);
    }

    /** The value at the path, or null where a step is missing or not a map. */
    private static Object at(Map<?, ?> map, String... path) {
        Object value = map;
        for (String key : path) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public static List<?> h0(Map<?, ?> map, String... path) {
        Object value = at(map, path);
        return value instanceof List ? (List<?>) value : null;
    }

    public static Map<?, ?> i0(Map<?, ?> map, String... path) {
        Object value = at(map, path);
        return value instanceof Map ? (Map<?, ?>) value : null;
    }

    public static String j0(String defaultValue, Map<?, ?> map, String... path) {
        Object value = at(map, path);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static boolean e0(Map<?, ?> map, boolean defaultValue, String... path) {
        Object value = at(map, path);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static float f0(Map<?, ?> map, float defaultValue, String... path) {
        Object value = at(map, path);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public static int g0(Map<?, ?> map, int defaultValue, String... path) {
        Object value = at(map, path);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** Crossfade(targetState, modifier, animationSpec, content): the target's content, without animation. */
    public static void b(Object target, Modifier modifier, animation.AnimationSpec spec, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(target, composer, 0);
    }

    /** value.sp: a TextUnit (type Sp in the high bits, the float's bits below). */
    public static long M(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
