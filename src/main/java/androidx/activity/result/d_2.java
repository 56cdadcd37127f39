package androidx.activity.result;

import androidx.core.util.Pools;

/** A thread-safe pool of reusable objects, handed to the model loaders. */
public class d_2<T> extends Pools.SynchronizedPool<T> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
