package collection;

import android.util.LongSparseArray;

/** Values by long key. */
public final class LongKeyedArray extends LongSparseArray<Object> {
}
