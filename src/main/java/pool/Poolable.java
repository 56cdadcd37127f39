package pool;

/** A reusable key that can be handed back to the pool it came from. */
public interface Poolable {
    /** Gives this key back to its pool once nobody holds it. */
    void offer();
}
