package taskexecutor;

/** The executor the constraint trackers are built with. */
public interface TaskExecutor {
}
