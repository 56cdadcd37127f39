package pool;

import java.util.ArrayDeque;
import java.util.Queue;

/** Keeps a few spare keys so lookups need not allocate a new key each time. */
public final class KeyPool {
    /** How many spare keys are kept; keys offered beyond that are dropped. */
    public static final int MAX_SIZE = 20;

    /** Only tells apart the key pools the optimiser merged; 0, the only one used, makes SizeConfigKeys. */
    public final int kind;
    /** Spare keys, polled before a new key is created. */
    public final Queue queue = new ArrayDeque<>(MAX_SIZE);

    public KeyPool(int kind) {
        this.kind = kind;
    }

    /** A new key tied to this pool, so its offer() comes back here. */
    public SizeConfigKey create() {
        // This never polls the queue, so every call allocates a new key with width 0, height 0 and
        // a null config until they are set.
        return new SizeConfigKey(this);
    }
}
