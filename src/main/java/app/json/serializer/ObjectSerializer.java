package app.json.serializer;

import java.lang.reflect.Type;

/**
 * Writes one object of a type as JSON.
 */
public interface ObjectSerializer {
    void write(JsonSerializer serializer, Object value, Object fieldName, Type type, int features);
}
