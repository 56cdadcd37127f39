package callbacks;

import tasks.Continuation;
import tasks.Task;

/** Turns any outcome into success with null, so a failed job does not stop the jobs after it. */
public final class CompletionCallback implements Continuation {

    // The kind (26) and owner only name the optimiser's merged lambda.
    public CompletionCallback(int kind, Object owner) {
    }

    @Override
    public Object then(Task task) {
        // The task is never read, so neither its result nor its failure is passed on.
        return null;
    }
}
