/*
 * Writes JSON fragments into the inherited StringWriter buffer: an object opening with its first
 * field, then comma-led string fields, with names and strings quoted and escaped by one shared
 * helper. No method here writes the closing brace.
 */
package app.json.serializer;

import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * Collects JSON text.
 */
public class SerializeWriter extends StringWriter {
    /** Opens an object with its first field: {"name":value */
    public void writeFirstFieldValue(String name, BigDecimal value) {
        write('{');
        writeName(name);
        // A BigDecimal is written bare through toString, unquoted, which may use exponent form
        // such as 1E+3; null becomes the literal null.
        write(value == null ? "null" : value.toString());
    }

    /** Writes the separator and a string field: ,"name":"value" */
    public void writeFieldValue(char separator, String name, String value) {
        write(separator);
        writeName(name);
        if (value == null) {
            write("null");
        } else {
            writeString(value);
        }
    }

    private void writeName(String name) {
        writeString(name);
        write(':');
    }

    private void writeString(String text) {
        write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': write("\\\""); break;
                case '\\': write("\\\\"); break;
                case '\n': write("\\n"); break;
                case '\r': write("\\r"); break;
                case '\t': write("\\t"); break;
                default:
                    if (c < 0x20) {
                        write(String.format("\\u%04x", (int) c));
                    } else {
                        write(c);
                    }
            }
        }
        write('"');
    }
}
