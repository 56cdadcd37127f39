package ads;

import android.app.Activity;

import app.ui.BaseActivity;

import com.google.android.gms.ads.AdRequest;

/** The banner session of an activity: loads an ad request into the owner's ad view. */
public final class AdSession {

    public String tag;
    public BaseActivity owner;
    public Activity activity;

    public void showBanner() {
        // Stores the request on the owner before loading it, so the owner keeps the last request
        // loaded.
        owner.adRequest = new AdRequest();
        owner.adView.loadAd(owner.adRequest);
    }
}
