// Stand-in for the ads SDK's closed-channel exception (the SDK is not served).
package com.google.android.gms.internal.ads;

public class z7_2 extends IllegalStateException {
    public z7_2(String message) {
        super(message);
    }
}
