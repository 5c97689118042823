package androidx.fragment.app;

/** A special effect of a fragment operation; a() marks it complete. */
public abstract class g_2 {
    public abstract void a();
}
