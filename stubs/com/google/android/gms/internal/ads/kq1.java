// Stand-in for the ads SDK's internal helper (the SDK is not served): logging, plus a completed task.
package com.google.android.gms.internal.ads;

import android.util.Log;

import tasks.TaskImpl;

public final class kq1 {

    public static void a(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** An already completed task holding the value. */
    public static TaskImpl s(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }
}
