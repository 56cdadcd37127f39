// Stand-in for the ads SDK's flag registry (the SDK is not served): flags keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cf {

    /** Whether start-up may run on a background thread. */
    public static final bg w9 = new bg(false);

    /** Loads the flags for the context; the stand-in has nothing to load. */
    public static void a(Context context) {
    }
}
