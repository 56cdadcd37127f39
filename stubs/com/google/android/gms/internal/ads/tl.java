// Stand-in for the ads SDK's adapter creator (the SDK is not served).
package com.google.android.gms.internal.ads;

public final class tl {
}
