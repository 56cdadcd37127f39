package tasks;

import java.util.concurrent.Executor;

/** The outcome of some work: a result or an exception, once complete. */
public abstract class Task {

    /** The result; throws IllegalStateException when the task is not complete or failed. */
    public abstract Object getResult();

    /** The exception the task failed with, or null. */
    public abstract Exception getException();

    /** A task completed with the continuation's value, run on the executor once this one completes. */
    public abstract TaskImpl continueWith(Executor executor, Continuation continuation);
}
