/*
 * Holds one outcome of some work, set once under the object's lock, and runs queued continuations
 * when it is set. Both completing and adding a continuation call flushListeners, so a continuation
 * added before or after completion still runs, and the queue's poll hands each listener out once
 * even when two threads flush together.
 */
package tasks;

import java.util.concurrent.Executor;

/** A task completed once, by setResult or setException; then its listeners run. */
public final class TaskImpl extends Task {
    public final ListenerQueue listeners = new ListenerQueue();
    /**
     * Guarded by this; once true it stays true, which is why complete rejects a second outcome.
     */
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        synchronized (this) {
            // A second setResult or setException throws here before any field changes, so the
            // first outcome stands.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        // Listeners run after the lock is released, so continuation code never runs while holding
        // this task's monitor.
        flushListeners();
    }

    @Override
    public TaskImpl continueWith(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        listeners.enqueue(new ContinuationListener(executor, continuation, next, 0));
        // Flushing right away covers a task that is already complete; otherwise the listener waits
        // until complete flushes it.
        flushListeners();
        return next;
    }

    /** Runs the queued listeners, each once, if this task is complete. */
    public void flushListeners() {
        if (isComplete()) {
            listeners.flush(this);
        }
    }
}
