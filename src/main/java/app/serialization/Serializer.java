package app.serialization;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a value object's instance fields as a JSON object. */
public final class Serializer {

    public static String serialize(Object value) {
        JSONObject json = new JSONObject();
        try {
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    json.put(field.getName(), field.get(value));
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
