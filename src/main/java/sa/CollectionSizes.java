package sa;

import java.util.Collection;

/** collectionSizeOrDefault(10) of Kotlin's stdlib. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
