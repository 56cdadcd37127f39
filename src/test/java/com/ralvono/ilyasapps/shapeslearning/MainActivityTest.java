/*
 * Drives MainActivity under Robolectric from launch to destroy, covering the tips pager and its
 * title, the setup dialog timing, text-to-speech, next and previous navigation, the share and rate
 * intents, the banner load, the wake lock and teardown. Each test starts from an activity that
 * start() has already taken through setup; the main looper advances only when a test idles it.
 * Most tip text is read back from the activity's own tips list through description(), so the
 * assertions track whatever asset gets loaded, and BrokenTipsApp supplies a custom asset for one
 * test.
 */
package com.ralvono.ilyasapps.shapeslearning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.ralvono.ilyasapps.shapeslearning.Helper.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import z3.j2_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String STORE = "play.google.com/store/apps/details?id=com.ralvono.ilyasapps.shapeslearning";
    ActivityController<MainActivity> controller;
    MainActivity a;

    @Before
    public void start() {
        // setup() takes the activity through create, start, resume and becoming visible, so every
        // test begins with a resumed activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
    }

    /**
     * Reads the Description of tip i, which is the text the title view shows and the speaker
     * reads; each tip is a map keyed by Title and Description.
     */
    String description(int i) {
        return (String) ((Map) a.tips.get(i)).get("Description");
    }

    @Test
    public void launchFillsPagerAndDismissesDialogLater() {
        // The activity holds the same speaker object the application keeps.
        assertSame(MyApplication.speaker, a.speaker);
        // The j2_2 singleton's c flag is set by its g method, so this checks that g ran during
        // setup.
        assertTrue(j2_2.e().c);
        assertEquals(3, a.pager.getAdapter().getCount());
        assertEquals("circle", ((Map) a.tips.get(0)).get("Title"));
        assertEquals(description(0), a.titleView.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Setting up audio...", shadowOf((ProgressDialog) dialog).getMessage());
        // The dialog is still showing at 4 seconds and gone at 5, so its dismissal fires between
        // those two marks.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }

    /** An application whose assets hold a tip without a Description after one whole tip. */
    public static class BrokenTipsApp extends MyApplication {
        /**
         * Writes the JSON into a temporary zip laid out like an APK and registers it through
         * AssetManager's hidden addAssetPath, so the activity's read of tips_data.json finds this
         * content.
         */
        @Override
        public AssetManager getAssets() {
            try {
                File apk = File.createTempFile("tips", ".apk");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                    zip.putNextEntry(new ZipEntry("assets/tips_data.json"));
                    zip.write("{\"t\":[{\"Title\":\"A\",\"Description\":\"a\"},{\"Title\":\"B\"},{\"Title\":\"C\",\"Description\":\"c\"}]}".getBytes());
                }
                AssetManager assets = AssetManager.class.newInstance();
                assets.getClass().getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
                return assets;
            } catch (Exception e) {
                // Any failure becomes unchecked so the override keeps the platform signature.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    @Config(application = BrokenTipsApp.class)
    public void entryMissingAKeyEndsTheList() {
        // Only A survives: B has no Description, so the list ends there and the complete C is
        // never added; the title shows A's description.
        assertEquals(1, a.tips.size());
        assertEquals("a", a.titleView.getText().toString());
    }

    @Test
    public void readsAloudOnlyOnceEngineIsReady() {
        ShadowTextToSpeech tts = shadowOf(a.speaker.textToSpeech);
        // Nothing is spoken before the engine reports that it is ready.
        assertNull(tts.getLastSpokenText());
        // Engine start-up is simulated by calling the registered init listener with SUCCESS.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        a.nextButton.performClick();
        assertEquals(description(1), tts.getLastSpokenText());
        // Each new tip replaces any queued speech rather than adding to it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
    }

    @Test
    public void nextWrapsAndPreviousStopsAtFirst() {
        // Previous on the first tip leaves the pager at 0 instead of wrapping.
        a.previousButton.performClick();
        assertEquals(0, a.pager.getCurrentItem());
        a.nextButton.performClick();
        a.nextButton.performClick();
        assertEquals(2, a.pager.getCurrentItem());
        assertEquals(description(2), a.titleView.getText().toString());
        // Next on the last of the three tips wraps back to 0.
        a.nextButton.performClick();
        assertEquals(0, a.pager.getCurrentItem());
        a.nextButton.performClick();
        // Next followed by previous returns to 0, and the title follows the page.
        a.previousButton.performClick();
        assertEquals(0, a.pager.getCurrentItem());
        assertEquals(description(0), a.titleView.getText().toString());
    }

    @Test
    public void swipeShowsTipAndButtons() {
        // Setting the page directly, as a swipe would, updates the title and button visibility
        // through the page-change path rather than through the buttons.
        a.pager.setCurrentItem(1);
        assertEquals(description(1), a.titleView.getText().toString());
        assertEquals(View.VISIBLE, a.previousButton.getVisibility());
        assertEquals(View.VISIBLE, a.nextButton.getVisibility());
        a.pager.setCurrentItem(0);
        // On the first page the previous button is taken out of the layout.
        assertEquals(View.GONE, a.previousButton.getVisibility());
        // The touch listener returns false, so the pager still handles the touch itself.
        assertFalse(a.touchListener.onTouch(a.pager, MotionEvent.obtain(0, 0, 0, 0, 0, 0)));
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        a.shareButton.performClick();
        // The click starts a chooser whose wrapped intent carries the share text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("Sharing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String name = a.getString(R.string.app_name);
        // The message contains the app name and an https store link; the subject is the app name
        // alone.
        assertEquals("Hi, download this " + name + " app:\nhttps://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensMarketElseBrowser() {
        a.rateButton.performClick();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), market.getData());
        // The flags must match exactly, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        // Registering an activity only for the web intent and turning on activity checking leaves
        // the market intent unresolvable, so the second click falls back to the browser URL.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(a.getApplication()).checkActivities(true);
        a.rateButton.performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void firstLayoutLoadsBannerOnce() {
        // The banner loads on a layout pass, which runs only when the looper is idled.
        ShadowLooper.idleMainLooper();
        ads.AdSession session = a.adSession;
        assertEquals("AdShower", session.tag);
        assertNotNull(a.adRequest);
        assertSame(a.adRequest, a.adView.request);
        // A second layout must not replace the session, so the load happens on the first layout
        // only.
        a.adView.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        assertSame(session, a.adSession);
    }

    @Test
    public void wakeLockIsTaggedDimAndTimesOut() {
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertEquals(a.wakeLockTag, shadowOf(lock).getTag());
        assertTrue(lock.isHeld());
        // The wake-lock level is read from the lock's private field, because the shadow exposes
        // only the tag.
        assertEquals(PowerManager.SCREEN_DIM_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
        // After ten minutes of looper time the lock is released, so its timeout is at most ten
        // minutes.
        ShadowLooper.idleMainLooper(Duration.ofMinutes(10).toMillis(), TimeUnit.MILLISECONDS);
        assertFalse(lock.isHeld());
    }

    @Test
    public void destroyReleasesSpeakerDialogAndTasks() {
        TextToSpeech engine = a.speaker.textToSpeech;
        Dialog dialog = ShadowDialog.getLatestDialog();
        controller.destroy();
        assertTrue(shadowOf(engine).isShutdown());
        assertFalse(dialog.isShowing());
        assertNull(a.adHandler);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // After time runs past the dialog delay, a second activity gets a fresh engine that is not
        // shut down and speaks normally, so destroying the first activity does not break the next
        // one.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowTextToSpeech tts = shadowOf(next.speaker.textToSpeech);
        assertFalse(tts.isShutdown());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        next.nextButton.performClick();
        assertEquals(description(1), tts.getLastSpokenText());
    }
}
