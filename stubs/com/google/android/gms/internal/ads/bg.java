// Stand-in for the ads SDK's feature flags (the SDK is not served): each flag holds its value,
// and both start-up flags are off, so start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class bg {

    public static final bg a = new bg(false);
    public static final bg b = new bg(false);

    private final Boolean value;

    public bg(Boolean value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
