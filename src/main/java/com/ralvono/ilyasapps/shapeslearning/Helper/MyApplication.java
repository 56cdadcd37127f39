/*
 * Builds the process-wide TtsSpeaker and publishes it in a static field, then runs a one-time
 * setup on the object returned by j2_2.e(). Flags b and c, checked under lock a, stop a second
 * run. The work under lock d registers callbacks and sends configuration, then chooses the thread
 * that runs the final step.
 */
package com.ralvono.ilyasapps.shapeslearning.Helper;

import android.app.Application;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.tl;

import s3.p_2;

import speech.TtsSpeaker;

import z3.h2_2;
import z3.i2_2;
import z3.j2_2;
import z3.r_2;
import z3.v2_2;

public class MyApplication extends Application {

    /**
     * Set once per process in onCreate and read by MainActivity.
     */
    public static TtsSpeaker speaker;

    @Override
    public final void onCreate() {
        super.onCreate();
        TtsSpeaker tts = new TtsSpeaker();
        // showTip checks ready, so nothing is spoken while it stays false.
        tts.ready = false;
        // The second parameter is the onInitListener
        tts.textToSpeech = new TextToSpeech(this, tts);
        // Set the application context
        tts.context = this;
        // Published only after engine and context are set.
        speaker = tts;
        // Initializes the Mobile Ads SDK
        j2_2 adsManager = j2_2.e();
        synchronized (adsManager.a) {
            // An early return here skips only the ads work, because speaker is already published.
            if (adsManager.b || adsManager.c) {
                return;
            }
            // Setting b inside lock a makes any later call return at the check above.
            adsManager.b = true;
        }
        synchronized (adsManager.d) {
            try {
                adsManager.d(this);
                adsManager.f.k1(new i2_2(adsManager));
                adsManager.f.s0(new tl());
                p_2 configuration = adsManager.h;
                // When both values are -1, t1 is not called.
                if (configuration.a != -1 || configuration.b != -1) {
                    try {
                        adsManager.f.t1(new v2_2(configuration));
                    } catch (RemoteException e) {
                        qs.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                qs.h("MobileAdsSettingManager initialization failed", e);
            }
            cf.a(this);
            // Both flag pairs gate a background run with code 0 or 1; if neither pair passes, g
            // runs on the current thread.
            if ((Boolean) bg.a.k() && (Boolean) r_2.d.c.a(cf.w9)) {
                qs.b("Initializing on bg thread");
                ls.a.execute(new h2_2(adsManager, this, 0));
            } else if ((Boolean) bg.b.k() && (Boolean) r_2.d.c.a(cf.w9)) {
                ls.b.execute(new h2_2(adsManager, this, 1));
            } else {
                qs.b("Initializing on calling thread");
                adsManager.g(this);
            }
        }
    }
}
