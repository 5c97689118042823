package app.json.adapters;

import java.lang.reflect.Type;

import jsonparser.JsonParser;

/**
 * Reads one value of a type from a parser.
 */
public interface ValueDeserializer {
    /** The token that the value is expected to start with. */
    int fastMatchToken();

    Object read(JsonParser parser, Type type, Object fieldName);
}
