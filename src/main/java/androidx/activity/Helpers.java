package androidx.activity;

/** A cast helper left by the optimiser. */
public final class Helpers {

    /** The cast check the optimiser left in place: null passes, anything else fails the cast. */
    public static void checkCast(Object obj) {
        // Only null returns normally. Any other object throws, naming its class.
        if (obj != null) {
            throw new ClassCastException(obj.getClass().getName());
        }
    }
}
