package app.actionmode;

import android.content.Context;

import taskexecutor.TaskExecutor;

/** Tracks whether the battery is low, on the application context. */
public final class BatteryLevelTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    /**
     * Stores the context as given and keeps both references for the tracker's lifetime.
     */
    public BatteryLevelTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
