package app.ui;

import android.content.Context;

import executor.TaskExecutor;

/** Tracks the battery not low constraint. */
public final class BatteryNotLowTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
