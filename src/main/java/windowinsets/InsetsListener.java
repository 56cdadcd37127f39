package windowinsets;

import android.view.View;

/** Applies window insets to a view and returns what is left for its parent. */
public interface InsetsListener {
    /**
     * Return type is the holder, so callers stay on the wrapper.
     */
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
