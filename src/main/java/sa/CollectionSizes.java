package sa;

import java.util.Collection;

/** collectionSizeOrDefault(10) of Kotlin's stdlib (R8 form). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int O0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
