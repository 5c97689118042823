// Stands in for AndroidX Activity's OnBackPressedDispatcherOwner under its R8 name.
package androidx.activity;

public interface w_2 {
    u_2 getOnBackPressedDispatcher();
}
