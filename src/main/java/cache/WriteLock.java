package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The write lock of one cache key, with the number of threads that want it. */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    /**
     * A plain int: nothing in this class guards its updates.
     */
    public int interestedThreads;
}
