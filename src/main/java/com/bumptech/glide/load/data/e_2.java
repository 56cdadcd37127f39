package com.bumptech.glide.load.data;

/** A data fetcher. */
public interface e_2 {
    /** Where the fetched data comes from. */
    load.DataSource d();
}
