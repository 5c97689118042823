// Stand-in for AndroidX Core's androidx.core.util.Consumer (Google-only, not served), which the AppLovin SDK loads.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
