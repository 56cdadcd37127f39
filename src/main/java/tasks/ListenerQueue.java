package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The listeners waiting for a task to complete. */
public final class ListenerQueue {
    private final ConcurrentLinkedQueue<ContinuationListener> queue = new ConcurrentLinkedQueue<>();

    public void enqueue(ContinuationListener listener) {
        queue.add(listener);
    }

    /** Hands the completed task to each queued listener, removing it. */
    public void flush(Task task) {
        ContinuationListener listener;
        // poll removes each listener before it runs, so concurrent flushes never run one twice.
        while ((listener = queue.poll()) != null) {
            listener.onComplete(task);
        }
    }
}
