package engine;

/**
 * A disk strategy by kind: 1 never caches data, 2 caches data not already from the disk or
 * memory cache, any other kind caches only REMOTE data.
 */
public final class DiskStrategyImpl implements DiskStrategy {
    public final int kind;

    public DiskStrategyImpl(int kind) {
        // Stored without a range check, so any int is accepted.
        this.kind = kind;
    }
}
