package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/** Runnable of merged lambdas; mode 2 runs a zero-argument action. */
public final class FunctionRunnable implements Runnable {
    public final Function0 action;

    public FunctionRunnable(Function0 action, int mode) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
