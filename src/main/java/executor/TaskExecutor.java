package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

/** The shared executor that posts work to the main thread. */
public final class TaskExecutor {
    /**
     * There are no instances. getInstance returns ArchTaskExecutor's shared instance on each call.
     */
    private TaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
