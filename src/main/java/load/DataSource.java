package load;

/** Where loaded data came from. */
public enum DataSource {
    /**
     * Constants keep declaration order, so ordinal() follows this list.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    MEMORY_CACHE
}
