// Stands in for AndroidX Activity's OnBackPressedDispatcher under its R8 name: a back press goes to the last
// enabled callback added.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    final List<p_2> callbacks = new ArrayList<>();

    /** addCallback(owner, callback): not added once the owner is destroyed. */
    public void a(LifecycleOwner owner, p_2 callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        callback.dispatchers.add(this);
    }

    /** onBackPressed: true when a callback handled it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            p_2 callback = callbacks.get(i);
            if (callback.a) {
                callback.a();
                return true;
            }
        }
        return false;
    }
}
