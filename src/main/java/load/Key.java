package load;

import java.security.MessageDigest;

/** A cache key. */
public interface Key {
    /** Adds the key's identifying bytes to the digest. */
    void updateDigest(MessageDigest digest);
}
