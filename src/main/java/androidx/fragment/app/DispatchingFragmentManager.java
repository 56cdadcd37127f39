package androidx.fragment.app;

/** A fragment manager: its parent fragment, its host and its lifecycle-callback dispatcher. */
public class DispatchingFragmentManager {
    /** The fragment this manager belongs to, or null for a top-level manager. */
    public ManagedFragment parent;

    public FragmentHost host;

    /**
     * Built with this manager at construction, and final, so it is never replaced.
     */
    public final app.media.MultiTypeHolder lifecycleDispatcher = new app.media.MultiTypeHolder(this);
}
