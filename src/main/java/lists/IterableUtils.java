package lists;

import java.util.Collection;

/** Iterable helpers. */
public final class IterableUtils {
    /** The size of a collection, else 10 (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
