package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/** A holder of a stored action, run when its effect is disposed. */
public final class DisposeCallback {
    public final Function0 action;

    public DisposeCallback(Function0 action) {
        this.action = action;
    }
}
