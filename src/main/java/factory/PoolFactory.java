package factory;

/** Makes new objects for a factory pool when it has none to hand out. */
public final class PoolFactory {
    /** What create() makes; 10 is the digest containers of a safe-key holder. */
    public final int kind;
    /** The holder the made objects serve. */
    public final Object owner;

    public PoolFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object create() {
        if (kind == 10) {
            return new cache.DigestContainer();
        }
        // Every kind but 10 throws, so a pool built with another kind fails on its first acquire
        // when empty.
        throw new IllegalStateException("No objects of kind " + kind);
    }
}
