package json;

/**
 * Malformed or unexpected JSON.
 */
public class JsonParseException extends RuntimeException {
    public JsonParseException(String message) {
        super(message);
    }
}
