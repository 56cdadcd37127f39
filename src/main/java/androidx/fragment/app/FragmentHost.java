package androidx.fragment.app;

import android.content.Context;

/** What hosts a fragment manager; context is the host's context. */
public class FragmentHost {
    /**
     * Final, so the host always reports the context it was made with.
     */
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
