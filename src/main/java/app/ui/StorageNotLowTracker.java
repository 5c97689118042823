package app.ui;

import android.content.Context;

import executor.TaskExecutor;

/** Tracks the storage not low constraint. */
public final class StorageNotLowTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
