// Stand-in for the ads SDK's logger (the SDK is not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class qs {

    private static final String TAG = "Ads";

    public static void b(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void h(String msg, Throwable e) {
        Log.w(TAG, msg, e);
    }
}
