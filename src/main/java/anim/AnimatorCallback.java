package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.actionmode.ComponentHolder;

/** The state-list animator's listener: clears the running animator when that one ends. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    private final Object target;

    // Only kind 7 (the state-list animator) exists.
    public AnimatorCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ComponentHolder holder = (ComponentHolder) target;
        // Clears the slot only if it still holds this animator. If another animator has replaced
        // it, that one stays recorded.
        if (holder.rawBoolean == animation) {
            holder.rawBoolean = null;
        }
    }
}
