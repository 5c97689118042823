package collection;

import java.util.HashMap;

/** A simple key-value map. */
public class AdUtils extends HashMap<Object, Object> {
}
