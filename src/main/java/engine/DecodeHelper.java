package engine;

/** The settings of one decode job. */
public final class DecodeHelper {
    public final DiskStrategy diskStrategy;

    public DecodeHelper(DiskStrategy diskStrategy) {
        // Final, so the strategy is fixed for the whole job.
        this.diskStrategy = diskStrategy;
    }
}
