package com.bumptech.glide;

import java.util.HashMap;

/** A cache by class; kind names which (1: the model-loader role's loaders by model class). */
public class g_2 extends HashMap<Object, Object> {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
