package androidx.activity;

/** Reports a failed font request's status to the callback. */
public final class FontRequestFailedTask implements Runnable {
    public final Object callback;
    public final int status;

    /** The poster and the two kind numbers (4, 0) only identify the call site. */
    public FontRequestFailedTask(Object poster, Object callback, int status, int kind, int variant) {
        this.callback = callback;
        this.status = status;
    }

    /**
     * The callback is cast on each run, so one that is not a FontCallback throws here, not at
     * construction.
     */
    @Override
    public void run() {
        ((callbacks.FontCallback) callback).onTypefaceRequestFailed(status);
    }
}
