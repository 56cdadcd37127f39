package com.bumptech.glide.load.data;

/** A data fetcher. */
public interface DataFetcher {
    /** Where the fetched data comes from. */
    load.DataSource getDataSource();
}
