package compat;

import encoding.EncoderBuilder;

/** Holds an encoder builder together with the index it was built for. */
public final class IndexedWrapper {
    public final int index;
    public final EncoderBuilder builder;

    /**
     * Both are stored as given; the index is not checked against the builder.
     */
    public IndexedWrapper(int index, EncoderBuilder builder) {
        this.index = index;
        this.builder = builder;
    }
}
