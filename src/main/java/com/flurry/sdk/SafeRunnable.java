package com.flurry.sdk;

/**
 * A task of the SDK: a failure in it is logged and never reaches the app.
 */
public abstract class SafeRunnable implements Runnable {
    public SafeRunnable() {
    }

    public abstract void safeRun() throws Exception;

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            SdkLog.error("SafeRunnable", String.valueOf(t));
        }
    }
}
