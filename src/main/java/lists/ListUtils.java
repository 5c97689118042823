package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers. */
public final class ListUtils {
    /** The first list followed by the second. */
    public static List<?> concat(List<?> first, List<?> second) {
        return CollectionsKt.plus(first, second);
    }
}
