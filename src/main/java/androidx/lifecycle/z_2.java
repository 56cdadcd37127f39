package androidx.lifecycle;

/**
 * Live data with its own pending slot: f holds the value waiting to be posted, k_3 while none
 * waits, and j moves it into the live data on the main thread.
 */
public class z_2 extends MutableLiveData<Object> {
    /** Marks f as empty. */
    public static final Object k_3 = new Object();

    /** Guards f. */
    public final Object a = new Object();

    public volatile Object f = k_3;

    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k_3;
        }
        setValue(value);
    };
}
