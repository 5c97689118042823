package ads.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The AppLovin MAX start-up state: started once, set up (the adapters load only then), the
 * lifecycle callbacks registered once, and the process-wide flags (the factory's ready flag).
 */
public final class SdkState {
    public static boolean initStarted;
    public static boolean initialized;
    public static boolean registered;
    public static final Map<String, Object> values = new HashMap<>();

    public static void put(String key, boolean value) {
        values.put(key, value);
    }

    private SdkState() {
    }
}
