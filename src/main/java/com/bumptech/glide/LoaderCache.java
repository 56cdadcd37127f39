package com.bumptech.glide;

import java.util.HashMap;

/** The model-loader role's cache of loaders by model class. */
public class LoaderCache extends HashMap<Object, Object> {

    /** The kind number (1) only identifies the call site. */
    public LoaderCache(int kind) {
    }
}
