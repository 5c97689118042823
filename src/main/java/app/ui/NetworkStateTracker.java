package app.ui;

import android.content.Context;

import executor.TaskExecutor;

/** Tracks the network state constraint. */
public final class NetworkStateTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
