package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import androidx.activity.KindTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.kq1;

import compat.CompatActivity;

import ads.AdSession;

public abstract class BaseActivity extends CompatActivity {

    public AdView adView;
    public boolean layoutReady;
    public AdSession adSession;
    public Handler adHandler;
    public Runnable adRefreshTask;
    public AdRequest adRequest;

    public String wakeLockTag = "BaseActivity";

    public KindTask showAdTask;
    public PowerManager.WakeLock wakeLock;

    public BaseActivity self;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later code reaches the activity through self, which is not set until onCreate runs.
        self = this;
        // Kind 0 shows the banner through adSession; the ad handler runs it and drops it on release.
        adRefreshTask = showAdTask = new KindTask(0, this);
        // The wake lock times out by itself after 600,000 ms (10 minutes) or is released on
        // destroy; any failure is only logged, so startup goes on.
        try {
            wakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK,
                    wakeLockTag
            );
            wakeLock.acquire(600 * 1000L);
        } catch (Exception e) {
           kq1.a(wakeLockTag, e);
        }
    }

    // The wake lock goes with the activity, so the screen is not kept on after it.
    @Override
    public void onDestroy() {
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        super.onDestroy();
    }
}
