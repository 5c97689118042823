/*
 * Turns a streamed JSON document into nested LinkedHashMaps and ArrayLists without recursion. A
 * stack of open containers and a stack of pending names are kept, and each scalar goes into
 * whichever container is current. For example, {"a":[1,2.5]} pushes an object, stacks name "a",
 * pushes a list and adds Integer 1 and Double 2.5. Closing the list stores it under "a", and
 * closing the object stores that map under the seed key in the root map. The returned value is
 * read back from there.
 */
package app.util;

import android.util.JsonReader;
import android.util.JsonToken;

import app.provider.StoreObservers;
import app.text.Strings;
import app.util2.Helpers;
import app.util2.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/***
 * Map parser
 */
public final class JsonMapParser {

    public static final StoreObservers parser;

    static {
        Strings.decode("", "");
        parser = new StoreObservers();
    }

    /**
     * Parses a JSON object into an internal Java map.
     *
     * @param reader Input object to parse
     */
    public static Map parseToMap(JsonReader reader) throws IOException {

        // Names waiting for their values. The seed key lets the top-level value be stored in the
        // root map like any other field.
        Stack<String> keys = new Stack<>();
        keys.push(Strings.decodeAlt("", ""));

        // Open containers with the innermost on top; the root map at the bottom receives the
        // top-level value.
        Stack<Object> values = new Stack<>();
        Map currentMap = new LinkedHashMap<>();
        values.push(currentMap);

        // After every container event exactly one of currentMap and currentList is non-null, and
        // that one receives the next scalar.
        List currentList = null;
        while (true) {
            JsonToken jsonToken = reader.peek();
            switch (jsonToken) {
                case BEGIN_ARRAY:
                    reader.beginArray();
                    currentList = new ArrayList<>();
                    values.push(currentList);
                    currentMap = null;
                    break;

                // Closing a container pops it and attaches it to the container below. It goes
                // under the pending name if that container is a map, or is appended if it is a
                // list, and the parent becomes the current target again.
                case END_ARRAY:
                    Object top = values.pop();
                    Object next = values.peek();
                    if (next instanceof Map) {
                        currentMap = Helpers.asMutableMap(next);
                        Preconditions.checkNotNull(currentMap);
                        currentMap.put(keys.pop(), top);
                        currentList = null;
                    } else {
                        currentList = Helpers.asMutableList(next);
                        Preconditions.checkNotNull(currentList);
                        currentList.add(top);
                        currentMap = null;
                    }
                    reader.endArray();
                    break;

                case BEGIN_OBJECT:
                    reader.beginObject();
                    currentMap = new LinkedHashMap<>();
                    values.push(currentMap);
                    currentList = null;
                    break;

                // Mirrors END_ARRAY: the finished map joins its parent the same way.
                case END_OBJECT:
                    Object top2 = values.pop();
                    Object next2 = values.peek();
                    if (next2 instanceof Map) {
                        currentMap = Helpers.asMutableMap(next2);
                        Preconditions.checkNotNull(currentMap);
                        currentMap.put(keys.pop(), top2);
                        currentList = null;
                    } else {
                        currentList = Helpers.asMutableList(next2);
                        Preconditions.checkNotNull(currentList);
                        currentList.add(top2);
                        currentMap = null;
                    }
                    reader.endObject();
                    break;

                // Names are only stacked here. The next value pops its name, or the closing of a
                // container value does.
                case NAME:
                    String key = reader.nextName();
                    keys.push(key);
                    break;

                case STRING:
                    if (currentMap != null) {
                        currentMap.put(keys.pop(), reader.nextString());
                    } else {
                        Preconditions.checkNotNull(currentList);
                        currentList.add(reader.nextString());
                    }
                    break;

                // Numbers arrive as text and are tried as int first, then as double. "42" gives
                // Integer 42, "3000000000" overflows int and gives Double 3.0E9, and text that
                // neither parse accepts is stored as null.
                case NUMBER:
                    String numStr = reader.nextString();
                    Number value = null;

                    try {
                        int asInt = Integer.parseInt(numStr);
                        value = asInt;
                    } catch (NumberFormatException ignored) {

                        try {
                            double asDouble = Double.parseDouble(numStr);
                            value = asDouble;
                        } catch (NumberFormatException ignored1) {

                        }
                    }

                    if (currentMap != null) {
                        currentMap.put(keys.pop(), value);
                    } else {
                        Preconditions.checkNotNull(currentList);
                        currentList.add(value);
                    }
                    break;

                case BOOLEAN:
                    if (currentMap != null) {
                        currentMap.put(keys.pop(), reader.nextBoolean());
                    } else {
                        Preconditions.checkNotNull(currentList);
                        currentList.add(reader.nextBoolean());
                    }
                    break;

                case NULL:
                    if (currentMap != null) {
                        currentMap.put(keys.pop(), null);
                    } else {
                        Preconditions.checkNotNull(currentList);
                        currentList.add(null);
                    }
                    reader.nextNull();
                    break;

                // At end of input the root map at the bottom of the stack holds the top-level
                // value under the seed key, and that value is returned.
                case END_DOCUMENT:
                    Map doc = (Map) values.get(0);
                    Preconditions.checkNotNull(doc);
                    Object document = doc.get(Strings.decodeAlt("", ""));
                    return (Map) document;

                default:
                    throw new RuntimeException("Invalid jsonToken = " + jsonToken);
            }
        }
    }

}
