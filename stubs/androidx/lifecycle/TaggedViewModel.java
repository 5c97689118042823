// Stands in for AndroidX Lifecycle's ViewModel with its bag of tags: the closeables cleared with
// it, such as its coroutine scope.
package androidx.lifecycle;

import java.util.HashMap;

public abstract class TaggedViewModel extends ViewModel {
    public final HashMap<String, Object> bagOfTags = new HashMap<>();

    /** The value already kept under key, else the given one, kept. */
    public final Object putTagIfAbsent(Object value, String key) {
        Object kept = setTagIfAbsent(key, value);
        synchronized (bagOfTags) {
            bagOfTags.put(key, kept);
        }
        return kept;
    }
}
