package tasks;

/** Work that runs once a task completes, given that task; its value completes the next task. */
public interface Continuation {
    /**
     * An exception thrown here fails the next task rather than propagating.
     */
    Object then(Task task) throws Exception;
}
