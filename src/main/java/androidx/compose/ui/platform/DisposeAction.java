package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/** A holder of a stored action (R8 name), run when its effect is disposed. */
public final class DisposeAction {
    public final Function0 a;

    public DisposeAction(Function0 action) {
        this.a = action;
    }
}
