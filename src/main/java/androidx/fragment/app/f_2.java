package androidx.fragment.app;

/** A fragment's animation effect, marked complete once its animation is done or cancelled. */
public class f_2 {
    public boolean complete;

    /** Marks the effect complete. */
    public void b() {
        complete = true;
    }
}
