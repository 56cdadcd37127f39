package app.actionmode;

import android.content.Context;

import taskexecutor.TaskExecutor;

/** Tracks whether the device is charging, on the application context. */
public final class BatteryChargingTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    /**
     * Stores the context as given and keeps both references for the tracker's lifetime.
     */
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
