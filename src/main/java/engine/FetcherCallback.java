package engine;

import com.bumptech.glide.load.data.DataFetcher;

/** Told by a generator what its fetch gave. */
public interface FetcherCallback {
    /** Run the job again (to write parked data to the cache). */
    void reschedule();

    /**
     * The fetched source key and originalKey are separate parameters, so they can differ.
     */
    void onDataFetcherReady(load.Key sourceKey, Object data, DataFetcher fetcher, load.DataSource source,
            DataCacheKey originalKey);

    void onDataFetcherFailed(DataCacheKey originalKey, Exception e, DataFetcher fetcher, load.DataSource source);
}
