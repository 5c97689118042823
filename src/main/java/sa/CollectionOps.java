package sa;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of Kotlin's stdlib (R8 form). */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** collection + element. */
    public static ArrayList f1(Object element, Collection collection) {
        ArrayList list = new ArrayList(collection);
        list.add(element);
        return list;
    }

    /** list + other. */
    public static List e1(List list, ArrayList other) {
        return CollectionsKt.plus((Collection) list, (Iterable) other);
    }

    /** take(n). */
    public static List j1(List list, int n) {
        return CollectionsKt.take(list, n);
    }
}
