// Stands in for AndroidX Fragment's special effect of a fragment operation (R8 name); a() marks it complete.
package androidx.fragment.app;

public abstract class g_2 {
    public abstract void a();
}
