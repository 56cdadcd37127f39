package windowinsets;

import android.view.View;

/** Hands wrapped insets to a view's own insets methods. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** The view's own handling of the insets, without its listener or children. */
    public static WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        // Unwraps for the framework call and rewraps the result, so callers only see holders.
        return new WindowInsetsHolder(view.onApplyWindowInsets(insets.impl));
    }

    /** Dispatches the insets to the view (its listener, or its own handling, and its children). */
    public static WindowInsetsHolder dispatchApplyWindowInsets(View view, WindowInsetsHolder insets) {
        // The same unwrap and rewrap as above.
        return new WindowInsetsHolder(view.dispatchApplyWindowInsets(insets.impl));
    }
}
