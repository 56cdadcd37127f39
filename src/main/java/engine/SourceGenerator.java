package engine;

/** Fetches a model's source data, parking it for the disk cache when the strategy wants it. */
public final class SourceGenerator {
    public final DecodeHelper helper;
    public final FetcherCallback callback;
    /** The load now running; callbacks for any other are stale. */
    public model.LoadData loadData;
    public DataCacheKey originalKey;
    /** Data waiting to be written to the disk cache. */
    public Object dataToCache;

    /**
     * Only helper and callback are set here. loadData, originalKey and dataToCache start null.
     */
    public SourceGenerator(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
