/*
 * Starts ads once the first layout pass is done. It sets layoutReady, builds an AdSession tagged
 * "AdShower" for the given activity, stores it on the BaseActivity, and posts showAdTask to a new
 * Handler.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import ads.AdSession;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    
    public final BaseActivity baseActivity;

    public final Activity activity;

    public GlobalLayoutListener(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // The flag makes later layout passes do nothing, so only one session and handler are ever
        // made.
        if (!baseActivity.layoutReady) {
            baseActivity.layoutReady = true;
            BaseActivity self = baseActivity.self;
            final AdSession session = new AdSession();
            session.tag = "AdShower";
            session.owner = self;
            session.activity = activity;            
            baseActivity.adSession = session;
            baseActivity.adHandler = new Handler();
            baseActivity.adHandler.post(baseActivity.showAdTask);
        }
    }
}
