/*
 * Wraps one SHA-256 MessageDigest, created when the container is built.
 */
package cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A pooled SHA-256 digest for computing safe keys. */
public final class DigestContainer {
    public final MessageDigest digest;

    public DigestContainer() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this only turns the checked
            // exception into an unchecked one.
            throw new RuntimeException(e);
        }
    }
}
