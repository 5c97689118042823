/*
 * Runs a back action held in Compose state; whether the callback starts enabled is fixed at
 * construction.
 */
package app.compose.lambdas;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Back callback that invokes the action currently held in a state.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final State enabledState;

    public BackPressedCallback(final MutableState enabledState, final boolean isEnabled) {
        super(isEnabled);
        this.enabledState = enabledState;
    }

    /**
     * The state is read on every press, so the latest stored action runs; its value must be a
     * Function0.
     */
    @Override public void handleOnBackPressed() {
        ((Function0) enabledState.getValue()).invoke();
    }
}
