package model;

/** One way to load a model: the key of its source data and the fetcher that gets it. */
public final class LoadData {
    public final load.Key sourceKey;
    public final com.bumptech.glide.load.data.DataFetcher fetcher;

    /**
     * Neither field changes after construction, so each key stays paired with one fetcher.
     */
    public LoadData(load.Key sourceKey, com.bumptech.glide.load.data.DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
