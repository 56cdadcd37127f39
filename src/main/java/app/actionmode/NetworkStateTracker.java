package app.actionmode;

import android.content.Context;

import taskexecutor.TaskExecutor;

/** Tracks the network state, on the application context. */
public final class NetworkStateTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    /**
     * Stores the context as given and keeps both references for the tracker's lifetime.
     */
    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
