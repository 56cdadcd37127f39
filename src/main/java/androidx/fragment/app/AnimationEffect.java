package androidx.fragment.app;

/** A fragment's animation effect, marked complete once its animation is done or cancelled. */
public class AnimationEffect {
    public boolean complete;

    /** Marks the effect complete. */
    public void markComplete() {
        // Nothing here clears the flag, and a second call changes nothing.
        complete = true;
    }
}
