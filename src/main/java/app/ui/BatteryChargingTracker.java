package app.ui;

import android.content.Context;

import executor.TaskExecutor;

/** Tracks the battery charging constraint. */
public final class BatteryChargingTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
