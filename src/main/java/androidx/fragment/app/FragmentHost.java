package androidx.fragment.app;

import android.content.Context;

/** What hosts a fragment manager; D is the host's context. */
public class FragmentHost {
    public final Context D;

    public FragmentHost(Context context) {
        this.D = context;
    }
}
