// Stand-in for the ads SDK's ad request (the SDK is not served): a request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {
}
