package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import ads.AdSession;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    
    public final BaseActivity experiment;

    public final Activity activity;

    public GlobalLayoutListener(BaseActivity experiment, Activity activity) {
        this.experiment = experiment;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        BaseActivity experiment = this.experiment;
        // Layout callbacks can fire many times, and the flag makes this setup run only once per
        // activity.
        if (!experiment.layoutReady) {
            experiment.layoutReady = true;
            BaseActivity self = experiment.self;
            final AdSession event = new AdSession();
            event.tag = "AdShower";
            event.owner = self;
            event.activity = activity;            
            experiment.adEvent = event;
            // The Handler is created here, so it binds to the thread this callback runs on.
            experiment.adHandler = new Handler();
            experiment.adHandler.post(experiment.showAdTask);
        }
    }
}
