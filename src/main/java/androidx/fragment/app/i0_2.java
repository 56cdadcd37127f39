package androidx.fragment.app;

/** A fragment manager: its parent fragment, its host and its lifecycle-callback dispatcher. */
public class i0_2 {
    /** The fragment this manager belongs to, or null for a top-level manager. */
    public p_2 r;

    public FragmentHost p;

    public final app.media.MultiTypeHolder m = new app.media.MultiTypeHolder(this);
}
