package pools;

/** An object pool; see factorypools.FactoryPools. */
public interface Pool<T> extends androidx.core.util.Pools.Pool<T> {
}
