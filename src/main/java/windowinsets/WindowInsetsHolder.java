package windowinsets;

import android.view.WindowInsets;

/** Wraps framework window insets; the sides are the system-window insets. */
@SuppressWarnings("deprecation")
public final class WindowInsetsHolder {
    /**
     * Framework insets; the getters read its system-window sides, whose deprecation is suppressed.
     */
    public final WindowInsets impl;

    public WindowInsetsHolder(WindowInsets impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /** A copy whose system-window insets are replaced by the given sides. */
    public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        // Builds a new WindowInsets; impl itself stays unchanged.
        return new WindowInsetsHolder(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
