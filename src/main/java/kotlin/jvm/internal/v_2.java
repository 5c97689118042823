package kotlin.jvm.internal;

/** Ref.ObjectRef (R8 form): a value a lambda sets for its caller. */
public final class v_2 {
    public Object n;
}
