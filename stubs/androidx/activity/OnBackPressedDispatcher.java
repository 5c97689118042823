// Stands in for AndroidX Activity's OnBackPressedDispatcher: a back press goes to the last
// enabled callback added.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    /** Not added once the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        callback.dispatchers.add(this);
    }

    /** onBackPressed: true when a callback handled it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
