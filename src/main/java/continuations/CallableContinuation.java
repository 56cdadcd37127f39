package continuations;

import java.util.concurrent.Callable;

import tasks.Continuation;
import tasks.Task;

/** Runs the callable once the previous task completes, whatever its outcome. */
public final class CallableContinuation implements Continuation {
    private final Callable<?> callable;

    // The owner and kind (25) only name the optimiser's merged lambda.
    public CallableContinuation(Object owner, Callable<?> callable, int kind) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        // The previous task is ignored. An exception from the callable propagates out of then.
        return callable.call();
    }
}
