// Stands in for AndroidX Activity's OnBackPressedCallback under its R8 names: a (isEnabled), c
// (enabled-changed callback), a() (handleOnBackPressed), b() (remove).
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class p_2 {
    public boolean a;
    public Function0 c;
    final List<u_2> dispatchers = new ArrayList<>();

    public p_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void a();

    public final void b() {
        for (u_2 dispatcher : dispatchers) {
            dispatcher.callbacks.remove(this);
        }
        dispatchers.clear();
    }
}
