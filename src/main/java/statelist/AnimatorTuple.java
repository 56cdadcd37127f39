package statelist;

import android.animation.ValueAnimator;

/** A state set and the animator run when the view enters it. */
public final class AnimatorTuple {
    public final int[] specs;
    public final ValueAnimator animator;

    /**
     * Keeps specs by reference, so later edits to the array show here.
     */
    public AnimatorTuple(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
