// Stand-in for the ads SDK's banner view (the SDK is not served): it keeps the request it is given
// and loads nothing (no network, no ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
