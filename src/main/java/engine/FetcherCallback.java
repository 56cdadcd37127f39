package engine;

import com.bumptech.glide.load.data.e_2;

/** Told by a generator what its fetch gave. */
public interface FetcherCallback {
    /** Run the job again (to write parked data to the cache). */
    void reschedule();

    void onDataFetcherReady(load.Key sourceKey, Object data, e_2 fetcher, load.DataSource source,
            DataCacheKey originalKey);

    void onDataFetcherFailed(DataCacheKey originalKey, Exception e, e_2 fetcher, load.DataSource source);
}
