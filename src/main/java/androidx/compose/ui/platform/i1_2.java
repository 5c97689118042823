package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/** A holder of a stored action (R8 name), run when its effect is disposed. */
public final class i1_2 {
    public final Function0 a;

    public i1_2(Function0 action) {
        this.a = action;
    }
}
