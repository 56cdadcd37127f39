package com.bumptech.glide;

import java.util.HashMap;

/** A cache by class; kind names which (1: the model-loader role's loaders by model class). */
public class LoaderCache extends HashMap<Object, Object> {
    public final int kind;

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}
