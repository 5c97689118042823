package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** listOf and shuffled(random) of Kotlin's stdlib. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List shuffled(Iterable iterable, Random random) {
        ArrayList list = CollectionsKt.toCollection(iterable, new ArrayList());
        CollectionsKt.shuffle(list, random);
        return list;
    }
}
