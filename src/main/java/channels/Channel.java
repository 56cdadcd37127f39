package channels;

import java.util.concurrent.LinkedBlockingQueue;

/** A message queue of fixed capacity that can be closed. */
public final class Channel {
    /** What trySend returns when the element was taken. */
    public static final Object SENT = new Object();

    private final LinkedBlockingQueue<Object> queue;
    private ClosedResult closed;

    public Channel(int capacity) {
        queue = new LinkedBlockingQueue<>(capacity);
    }

    public synchronized Object trySend(Object element) {
        if (closed != null) {
            return closed;
        }
        // offer never blocks. A full queue gives a fresh FailedResult; a closed channel gives the
        // one ClosedResult.
        return queue.offer(element) ? SENT : new FailedResult();
    }

    /** Takes the oldest element, or null when none is waiting. */
    public Object receive() {
        // Does not wait. LinkedBlockingQueue rejects null elements, so null here always means
        // empty.
        return queue.poll();
    }

    /** Refuses further elements; those already sent can still be received. */
    public synchronized void close(Throwable cause) {
        if (closed == null) {
            closed = new ClosedResult(cause);
        }
    }
}
