package app.json;

import java.util.LinkedHashMap;

/**
 * A parsed JSON object, its fields in their order.
 */
public class JsonObject extends LinkedHashMap<String, Object> {
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
