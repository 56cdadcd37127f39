package font;

import android.graphics.Typeface;

/** Hands a retrieved typeface to the callback. */
public final class ResultTask implements Runnable {
    public final callbacks.FontCallback callback;
    public final Typeface typeface;

    /** The poster and kind (0, a retrieved typeface) only identify the call site. */
    public ResultTask(Object poster, callbacks.FontCallback callback, Typeface typeface, int kind) {
        // Poster and kind are not kept; run() needs only the callback and typeface.
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // The typeface is handed over exactly as captured, null included.
        callback.onTypefaceRetrieved(typeface);
    }
}
