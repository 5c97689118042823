package androidx.activity;

/** OnBackPressedDispatcherOwner under its R8 name. */
public interface w_2 {
    u_2 getOnBackPressedDispatcher();
}
