package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.FunctionRunnable;

import kotlin.jvm.functions.Function0;
import app.text.Strings;

/**
 * Utility for executing tasks on the main thread.
 */
public abstract class MainThreadRunner {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Function0 action) {
        Strings.decodeAlt("", "");

        // Execute directly if already on the main thread, otherwise
        // post it to the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new FunctionRunnable(action, 2));
        }
    }
}
