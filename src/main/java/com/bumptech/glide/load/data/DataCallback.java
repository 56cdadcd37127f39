package com.bumptech.glide.load.data;

/** Told how a data fetch ended. */
public interface DataCallback {
    /** The data is ready (may be null). */
    void onDataReady(Object data);

    /** The fetch failed. */
    void onLoadFailed(Exception e);
}
