/*
 * Static helpers that return lists built from existing collections, either by copying into a new
 * ArrayList or by delegating to Kotlin's stdlib.
 */
package sa;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of Kotlin's stdlib. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** collection + element. */
    public static ArrayList plusElement(Object element, Collection collection) {
        // The result is a copy, so the given collection is left unchanged and the element goes
        // last; for example, [a, b] plus c gives [a, b, c].
        ArrayList list = new ArrayList(collection);
        list.add(element);
        return list;
    }

    /** take(n). */
    public static List take(List list, int n) {
        return CollectionsKt.take(list, n);
    }
}
