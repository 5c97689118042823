package app.compose.lambdas;

import androidx.activity.p_2;

import functions.NullaryAction;

import runtime.MutableValue;
import runtime.ValueHolder;

/**
 * Back callback that invokes the action currently held in a state.
 */
public final class BackPressedCallback extends p_2 {
    public final ValueHolder enabledState;

    public BackPressedCallback(final MutableValue enabledState, final boolean isEnabled) {
        super(isEnabled);
        this.enabledState = enabledState;
    }

    @Override public void a() {
        ((NullaryAction) enabledState.getValue()).invoke();
    }
}
