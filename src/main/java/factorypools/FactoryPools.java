package factorypools;

import androidx.core.util.Pools;

/** Thread-safe pools that fall back to a factory when empty. */
public final class FactoryPools {
    private FactoryPools() {
    }

    /** Keeps up to size released objects; acquire() makes a new one when none is kept. */
    public static pools.Pool create(int size, factory.PoolFactory factory) {
        return new FactoryPool(size, factory);
    }

    public static final class FactoryPool extends Pools.SynchronizedPool<Object> implements pools.Pool<Object> {
        public final factory.PoolFactory factory;

        public FactoryPool(int size, factory.PoolFactory factory) {
            // size caps how many released objects are kept, not how many acquire can make.
            super(size);
            this.factory = factory;
        }

        @Override
        public Object acquire() {
            Object pooled = super.acquire();
            // Never returns null when the pool is empty; it makes a new object instead.
            return pooled != null ? pooled : factory.create();
        }
    }
}
