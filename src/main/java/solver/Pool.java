package solver;

import androidx.core.util.Pools;

/** A simple object pool of the given capacity. */
public class Pool<T> extends Pools.SimplePool<T> {

    // The kind only tells apart the pools the optimiser merged; they all behave alike.
    public Pool(int capacity, int kind) {
        // SimplePool throws when the capacity is zero or less.
        super(capacity);
    }
}
