package androidx.fragment.app;

/** A fragment, placed in a fragment manager. */
public class ManagedFragment {
    /**
     * Final, so getFragmentManager always returns the manager passed in, null included.
     */
    public final DispatchingFragmentManager manager;

    public ManagedFragment(DispatchingFragmentManager manager) {
        this.manager = manager;
    }

    /** The manager this fragment is in. */
    public DispatchingFragmentManager getFragmentManager() {
        return manager;
    }
}
