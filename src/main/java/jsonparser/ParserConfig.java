package jsonparser;

import json.JsonParseException;

/**
 * How a parser resolves the class named by a type hint.
 */
public class ParserConfig {
    /**
     * The class named {@code typeName}, loaded without initialising it; null when there is no
     * such class. A class that is not a subtype of {@code expectClass} is refused.
     */
    public Class checkAutoType(Class expectClass, String typeName, int features) {
        Class resolved;
        try {
            resolved = Class.forName(typeName, false, ParserConfig.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (expectClass != null && !expectClass.isAssignableFrom(resolved)) {
            throw new JsonParseException("type not match: " + typeName + " -> " + expectClass.getName());
        }
        return resolved;
    }
}
