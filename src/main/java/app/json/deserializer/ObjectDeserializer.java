package app.json.deserializer;

import java.lang.reflect.Type;

import jsonparser.JsonParser;

/**
 * Reads one object of a type from a parser.
 */
public interface ObjectDeserializer {
    Object deserialize(JsonParser parser, Type type, Object fieldName);

    /** The token that the object is expected to start with. */
    int getMatchToken();
}
