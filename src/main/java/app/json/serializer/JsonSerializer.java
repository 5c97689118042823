package app.json.serializer;

/**
 * The writing side of a serialization: serializers write into {@link #out}.
 */
public class JsonSerializer {
    public final SerializeWriter out = new SerializeWriter();

    public void writeNull() {
        out.write("null");
    }
}
