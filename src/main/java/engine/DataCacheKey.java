package engine;

import java.security.MessageDigest;

/** The disk cache key of source data: its source key plus the request's signature. */
public final class DataCacheKey implements load.Key {
    public final load.Key sourceKey;
    public final load.Key signature;

    public DataCacheKey(load.Key sourceKey, load.Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // Source key first, then signature. Changing the order changes the digest and so every
        // stored key.
        sourceKey.updateDigest(digest);
        signature.updateDigest(digest);
    }
}
