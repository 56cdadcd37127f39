package androidx.fragment.app;

/** A fragment, placed in a fragment manager. */
public class p_2 {
    public final i0_2 manager;

    public p_2(i0_2 manager) {
        this.manager = manager;
    }

    /** The manager this fragment is in. */
    public i0_2 l() {
        return manager;
    }
}
