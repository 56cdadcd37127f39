package j;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener; kind 2 keeps the pager's parents from taking its swipes. */
public final class SwipeTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    /**
     * Only kind 2 acts; every other kind leaves events alone.
     */
    public SwipeTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Asking on every event, down included, stops the parent from intercepting once a swipe
        // begins.
        if (kind == 2 && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The event is never consumed here, so the pager still turns pages on a swipe.
        return false;
    }
}
