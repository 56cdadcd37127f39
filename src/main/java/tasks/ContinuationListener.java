package tasks;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the executor once a task completes, and completes {@code next}:
 * kind 0 with the continuation's value, kind 1 with the outcome of the task the continuation returns.
 */
public final class ContinuationListener {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl next;
    private final int kind;

    public ContinuationListener(Executor executor, Continuation continuation, TaskImpl next, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
        this.kind = kind;
    }

    /**
     * then() always runs on the executor, never inline on the thread that completes the task.
     */
    public void onComplete(Task task) {
        executor.execute(() -> {
            Object value;
            try {
                value = continuation.then(task);
            } catch (Exception e) {
                // Return right away so next is completed only once.
                next.setException(e);
                return;
            }
            if (kind == 0) {
                next.setResult(value);
            } else if (value == null) {
                // Kind 1 needs a task to chain onto, so null fails next instead.
                next.setException(new NullPointerException("Continuation returned null"));
            } else {
                ((Task) value).continueWith(Runnable::run, inner -> {
                    // The exception is checked first because getResult throws on a failed task.
                    if (inner.getException() != null) {
                        next.setException(inner.getException());
                    } else {
                        next.setResult(inner.getResult());
                    }
                    return null;
                });
            }
        });
    }
}
