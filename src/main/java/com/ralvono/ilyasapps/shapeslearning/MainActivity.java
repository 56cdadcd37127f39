/*
 * Shows a swipeable set of tips loaded from a JSON asset and reads each one aloud through the
 * shared speaker. onCreate parses the first array in tips_data.json into Title/Description maps
 * and hands that list to the pager adapter. It then wires pager and button listeners, shows a
 * progress dialog, posts a task for five seconds later, speaks page 0 and attaches an ad view.
 * showTip(pos) is the single display-and-speak path. onDestroy calls releaseResources, which
 * cancels pending handler work, shuts the speaker down and clears references.
 */
package com.ralvono.ilyasapps.shapeslearning;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.KindTask;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.kq1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvono.ilyasapps.shapeslearning.Helper.MyApplication;

import j.SwipeTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.GlobalLayoutListener;
import app.ui.BaseActivity;
import app.ui.ButtonClickListener;
import app.ui.TipsPagerAdapter;

import app.ui.PageChangeListener;

import speech.TtsSpeaker;

public class MainActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;
    public ViewPager pager;
    public TtsSpeaker speaker;
    /**
     * Raw list of HashMaps, each holding a lowercased "Title" and a "Description"; the adapter
     * receives this same instance.
     */
    public ArrayList tips;
    public Button previousButton;
    public Button nextButton;
    public TextView titleView;
    public FloatingActionButton shareButton;
    public FloatingActionButton rateButton;
    public ProgressDialog loadingDialog;
    public Handler handler;
    public final String TAG = "MainActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is the app-wide speaker created in MyApplication, so this activity shares it rather
        // than owning a fresh one. A destroyed activity shut its engine down, so start it again.
        speaker = MyApplication.speaker;
        if (speaker.textToSpeech == null)
            speaker.textToSpeech = new TextToSpeech(speaker.context, speaker);
        tips = new ArrayList();
        final String JSON_FILE = "tips_data.json";
        Context context = getApplicationContext();

        String jsonString = null;
        try {
            InputStream input = context.getAssets().open(JSON_FILE);
            // The buffer is sized by available() and filled by one read call.
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            input.close();
            jsonString = new String(bytes, "UTF-8");
        } catch (IOException ex) {
            kq1.a("LoadJson", ex);
        }
        // If the asset read failed, jsonString is still null, so this constructor throws, the
        // error is logged, and jsonObject stays null.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception ex) {
            kq1.a(TAG, ex);
        }
        try {
            // Only the root's first key is used. For
            // {"tips":[{"Title":"Circle","Description":"Round"}]} this yields one map with Title
            // "circle". A null jsonObject or a malformed entry ends the loop in the catch, keeping
            // any tips already added.
            Iterator keys = jsonObject.keys();
            String arrayName = (String) keys.next();
            JSONArray dataArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jObject = dataArray.getJSONObject(i);
                HashMap tip = new HashMap();
                String title = jObject.getString("Title");
                tip.put("Title", title.toLowerCase());
                String description = jObject.getString("Description");
                tip.put("Description", description);
                tips.add(tip);
            }
        } catch (Exception ex) {
            kq1.a(TAG, ex);
        }
        pager = findViewById(R.id.view_pager);
        shareButton = findViewById(R.id.btn_share);
        rateButton = findViewById(R.id.btn_rate);
        previousButton = findViewById(R.id.btn_previous);
        nextButton = findViewById(R.id.btn_next);
        titleView = findViewById(R.id.txt_title);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        TipsPagerAdapter myPagerAdapter = new TipsPagerAdapter();
        myPagerAdapter.tag = "MyPagerAdapter";
        myPagerAdapter.items = tips;
        myPagerAdapter.context = context;
        // Viewpager Initialization
        pager.setAdapter(myPagerAdapter);
        pager.addOnPageChangeListener(pageListener);
        pager.setOnTouchListener(touchListener);
        // Starts on page 0, the same index showTip is given below.
        pager.setCurrentItem(INITIAL_PAGE);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Setting up audio...");
        loadingDialog.show();
        this.handler = new Handler();
        // The handler is kept in a field so releaseResources can remove this pending task.
        this.handler.postDelayed(this.delayedTask, 5000L);
        // Each button gets its own ButtonClickListener carrying a distinct code from 0 to 3.
        this.shareButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.rateButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.previousButton.setOnClickListener(new ButtonClickListener(this, 2));
        this.nextButton.setOnClickListener(new ButtonClickListener(this, 3));
        // If the speaker is not ready yet, this only sets the text.
        this.showTip(INITIAL_PAGE);
        try {
            LinearLayout layout = findViewById(R.id.adLayout);
            layout.removeAllViews();
            // adView is not declared here, so it is inherited from BaseActivity.
            adView = new AdView(this);
            layout.addView(adView);
            ViewTreeObserver observer = layout.getViewTreeObserver();
            GlobalLayoutListener listener = new GlobalLayoutListener(this, this);
            observer.addOnGlobalLayoutListener(listener);
        } catch (Exception ex) {
            kq1.a(wakeLockTag, ex);
        }
    }

    // Listener for page change (Left-Right)
    public final PageChangeListener pageListener = new PageChangeListener(this);
    // Shows the description and reads it aloud
    public final void showTip(int pos) {
        try {
            // An out-of-range pos throws here; the outer catch logs it and the view is left
            // unchanged.
            Map data = (Map) tips.get(pos);
            titleView.setText((CharSequence) data.get("Description"));
            String description = (String) data.get("Description");
            try {
                // Text is shown even when not ready; only the speech is skipped.
                if (speaker.ready) {
                    // QUEUE_FLUSH empties the queue, so a new tip cuts off the one still being
                    // read.
                    speaker.textToSpeech.speak(description, TextToSpeech.QUEUE_FLUSH, null, "speech");
                }
            } catch (Exception ex) {
                kq1.a("Speaker", ex);
            }
        } catch (Exception ex) {
            kq1.a(TAG, ex);
        }
    }

    // Listener that controls swiping
    public final SwipeTouchListener touchListener = new SwipeTouchListener(2, this);
    public final KindTask delayedTask = new KindTask(27, this);

    /**
     * Cancels both handlers' pending work, shuts down the speaker, closes the dialog, then clears
     * the fields in finally. Clearing happens even if an earlier step throws. Nulling speaker
     * drops only this activity's reference, not MyApplication.speaker.
     */
    public final void releaseResources() {
        try {
            if (adHandler != null) {
                adHandler.removeCallbacks(adRefreshTask);
                // Passing null removes every remaining callback and message, not just the named
                // task.
                adHandler.removeCallbacksAndMessages(null);
            }
            if (handler != null) {
                handler.removeCallbacks(delayedTask);
                handler.removeCallbacksAndMessages(null);
            }
            // This shuts down the shared application-wide speaker's engine; the next MainActivity
            // starts a new one.
            if (speaker != null)
                speaker.shutdown();
            if (loadingDialog != null) {
                // Dismiss after hide removes the dialog from the window.
                loadingDialog.hide();
                loadingDialog.dismiss();
            }
        } catch (Exception ex) {
            kq1.a(TAG, ex);
        } finally {
            loadingDialog = null;
            adRequest = null;
            adHandler = null;
            adRefreshTask = null;
            speaker = null;
        }
    }

    @Override
    public final void onDestroy() {
        try {
            kq1.d(TAG, "on Destroy called");
            releaseResources();
            // super.onDestroy runs after releaseResources, whose own catch keeps a failure there
            // from skipping it.
            super.onDestroy();
        } catch (Exception ex) {
            kq1.a(TAG, ex);
        }
    }
}
