package androidx.lifecycle;

/**
 * Live data with its own pending slot: pendingData holds the value waiting to be posted, NOT_SET
 * while none waits, and postValueRunnable moves it into the live data on the main thread.
 */
public class PendingLiveData extends MutableLiveData<Object> {
    /** Marks pendingData as empty. */
    public static final Object NOT_SET = new Object();

    /** Guards pendingData. */
    public final Object dataLock = new Object();

    public volatile Object pendingData = NOT_SET;

    public final Runnable postValueRunnable = () -> {
        Object value;
        synchronized (dataLock) {
            value = pendingData;
            // The reset happens under the same lock as the read, so the slot is empty before
            // setValue runs outside the lock.
            pendingData = NOT_SET;
        }
        setValue(value);
    };
}
