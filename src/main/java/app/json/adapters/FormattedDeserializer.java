package app.json.adapters;

import java.lang.reflect.Type;

import jsonparser.JsonParser;

/**
 * A deserializer that may be given a format (such as a date pattern) and features.
 */
public abstract class FormattedDeserializer implements ValueDeserializer {
    @Override
    public Object read(JsonParser parser, Type type, Object fieldName) {
        return deserialize(parser, type, fieldName, null, 0);
    }

    public abstract Object deserialize(JsonParser parser, Type type, Object fieldName, String format, int features);
}
