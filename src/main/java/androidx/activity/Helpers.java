package androidx.activity;

/** String and cast helpers left by the optimiser. */
public final class Helpers {

    /** Joins the two parts of a message. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The cast check the optimiser left in place: null passes, anything else fails the cast. */
    public static void checkCast(Object obj) {
        if (obj != null) {
            throw new ClassCastException(obj.getClass().getName());
        }
    }
}
