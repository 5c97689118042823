package collection;

import java.util.HashMap;

/** A simple key-value map. */
public class SimpleArrayMap extends HashMap<Object, Object> {
}
