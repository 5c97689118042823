// Stands in for AndroidX Activity's OnBackPressedCallback: isEnabled, enabledChangedCallback,
// handleOnBackPressed() and remove().
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class OnBackPressedCallback {
    public boolean isEnabled;
    public Function0 enabledChangedCallback;
    final List<OnBackPressedDispatcher> dispatchers = new ArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final void remove() {
        for (OnBackPressedDispatcher dispatcher : dispatchers) {
            dispatcher.callbacks.remove(this);
        }
        dispatchers.clear();
    }
}
