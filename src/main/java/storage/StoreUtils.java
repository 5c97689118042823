package storage;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipInputStream;

import app.util.JsonMapParser;

/** Reads the JSON of the current zip entry as a map. */
public final class StoreUtils {

    public static Map<String, Object> readMap(ZipInputStream stream) throws IOException {
        return JsonMapParser.parseToMap(new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8)));
    }
}
