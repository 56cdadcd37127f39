package com.bumptech.glide.load.data;

/** Told how a data fetch ended. */
public interface d_2 {
    /** The data is ready (may be null). */
    void j(Object data);

    /** The fetch failed. */
    void f(Exception e);
}
