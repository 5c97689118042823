// Stands in for AndroidX Lifecycle's ViewModel (R8 form) with its bag of tags: the closeables cleared with
// it, such as its coroutine scope.
package androidx.lifecycle;

import java.util.HashMap;

public abstract class y0_2 extends ViewModel {
    public final HashMap<String, Object> a = new HashMap<>();

    /** setTagIfAbsent: the value already kept under key, else the given one, kept. */
    public final Object c(Object value, String key) {
        Object kept = setTagIfAbsent(key, value);
        synchronized (a) {
            a.put(key, kept);
        }
        return kept;
    }
}
