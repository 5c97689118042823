package collection;

/** A key-value map that is also a java.util.Map. */
public final class HashedArrayMap extends SimpleArrayMap {
}
