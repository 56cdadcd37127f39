package locks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Keeps up to maxSize released write locks for reuse. */
public final class LockPool {
    public final int maxSize;
    /** The released locks kept. */
    public final Queue<cache.WriteLock> queue = new ArrayDeque<>();

    public LockPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public void release(cache.WriteLock writeLock) {
        // Locking the queue lets release run from several threads, since ArrayDeque is not
        // thread-safe.
        synchronized (queue) {
            // A full pool drops the lock.
            if (queue.size() < maxSize) {
                queue.offer(writeLock);
            }
        }
    }
}
