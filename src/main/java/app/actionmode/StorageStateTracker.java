package app.actionmode;

import android.content.Context;

import taskexecutor.TaskExecutor;

/** Tracks whether storage is low, on the application context. */
public final class StorageStateTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    /**
     * Stores the context as given and keeps both references for the tracker's lifetime.
     */
    public StorageStateTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
