package system;

import android.app.Application;

/** The name of the process this code runs in. */
public final class ProcessInfo {

    public static String currentProcessName() {
        return Application.getProcessName();
    }
}
