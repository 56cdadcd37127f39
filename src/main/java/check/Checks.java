package check;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException when obj is null. */
    public static void checkNotNull(Object obj) {
        // Only null throws, and the message does not say which argument it was.
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
