/*
 * Exercises MultiTypeHolder under Robolectric in each role its constructor overloads give it:
 * emoji-aware EditText helper, fragment lifecycle dispatcher, font-result poster, operation-state
 * holder, SQL query binder, ViewPager insets handler, animator wrapper, colour-stop arrays and
 * insets-bounds pair. Each test builds a fresh holder through one overload, then checks it through
 * the public fields first and second or through that role's own methods. Main-looper work runs
 * only when a test idles the looper with shadowOf(...).idle(), so assertions placed before an idle
 * see the state before any posted work has run.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import androidx.fragment.app.DispatchingFragmentManager;
import androidx.viewpager.widget.ViewPager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import windowinsets.WindowInsetsHolder;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderRolesTest {
    /**
     * Application context for the tests that build views; Robolectric supplies a fresh application
     * for each test.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void emojiEditText() {
        EditText e = new EditText(ctx);
        MultiTypeHolder h = new MultiTypeHolder(e);
        // DigitsKeyListener is the case the holder must pass through unchanged, and
        // TextKeyListener the case it must wrap.
        KeyListener n = DigitsKeyListener.getInstance(), t = TextKeyListener.getInstance();
        assertSame(n, h.filterKeyListener(n));
        assertNotSame(t, h.filterKeyListener(t));
        // A null base connection yields null rather than a wrapper around nothing.
        assertNull(h.onCreateInputConnection(null, new EditorInfo()));
        assertTrue(h.onCreateInputConnection(new BaseInputConnection(e, false), new EditorInfo())
                instanceof InputConnectionWrapper);
        ((emoji.EmojiEditTextHelper) h.second).helper.setEnabled(false);
        assertSame(t, h.filterKeyListener(t));
        h.loadFromAttributes(null, 0);
        assertNotSame(t, h.filterKeyListener(t));
    }

    @Test
    public void fragmentDispatchReachesParentManager() throws Exception {
        DispatchingFragmentManager parent = new DispatchingFragmentManager(), child = new DispatchingFragmentManager();
        parent.host = child.host = new androidx.fragment.app.FragmentHost(ctx);
        child.parent = new androidx.fragment.app.ManagedFragment(parent);
        // The parent dispatcher's first field is its callback list; the test clears it, then fills
        // it, to tell a call that reached the parent apart from one that stopped in the child.
        List<Object> callbacks = (List<Object>) parent.lifecycleDispatcher.first;
        int n = 0;
        // Every public method whose name starts with dispatch runs twice: first with an empty
        // callback list, where it must return normally, then with a String entry whose cast fails
        // inside the parent, proving the call was forwarded there.
        for (Method d : MultiTypeHolder.class.getMethods()) {
            if (!d.getName().startsWith("dispatch")) continue;
            callbacks.clear();
            // With no callbacks registered, the forwarded call has nothing to notify, so it must
            // not throw.
            d.invoke(child.lifecycleDispatcher, false);
            // A registered callback in the parent's dispatcher shows the call got there.
            callbacks.add("callback");
            try {
                d.invoke(child.lifecycleDispatcher, false);
                fail(d.getName());
            } catch (InvocationTargetException x) {
                // Reflection wraps the ClassCastException raised by the String entry in an
                // InvocationTargetException.
                assertTrue(x.getCause() instanceof ClassCastException);
            }
            n++;
        }
        // Pins the number of dispatch methods, so adding or removing one fails here until this
        // count changes.
        assertEquals(14, n);
    }

    @Test
    public void fontResultPostsThroughHandler() {
        StringBuilder log = new StringBuilder();
        // Logs true when the retrieved typeface is SERIF and logs the failure code on failure, so
        // the joined log records both calls in order.
        callbacks.FontCallback cb = new callbacks.FontCallback() {
            public void onTypefaceRetrieved(Typeface t) { log.append(t == Typeface.SERIF).append(' '); }
            public void onTypefaceRequestFailed(int s) { log.append(s); }
        };
        // The handler is bound to the main looper, so results are delivered only when that looper
        // runs.
        MultiTypeHolder h = new MultiTypeHolder(cb, 2, new Handler(Looper.getMainLooper()));
        h.postResult(new font.FontResult(Typeface.SERIF, 0));
        // A null typeface with code 3 takes the failure path.
        h.postResult(new font.FontResult(null, 3));
        // Nothing has arrived yet, because both posts wait on the paused main looper.
        assertEquals("", log.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The success call appended "true " and the failure call appended 3, in posting order.
        assertEquals("true 3", log.toString());
    }

    @Test
    public void operationState() throws Exception {
        MultiTypeHolder h = new MultiTypeHolder(4);
        // first holds the live data that each state is published to, and second the future that
        // completes with the final state.
        androidx.lifecycle.PendingLiveData live = (androidx.lifecycle.PendingLiveData) h.first;
        // Live data values are set through the main looper, so it is idled before each read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(work.Operation.INITIAL_STATE, live.getValue());
        // The initial state does not complete the future.
        assertFalse(((future.SettableResult) h.second).isDone());
        work.SuccessState ok = new work.SuccessState();
        h.setState(ok);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ok, live.getValue());
        // A success state both updates the live data and completes the future with that same
        // object.
        assertSame(ok, ((future.SettableResult) h.second).get());

        MultiTypeHolder f = new MultiTypeHolder(4);
        Exception err = new Exception("boom");
        // A failure state completes the future exceptionally, and get() rethrows the stored
        // exception as the cause of an ExecutionException.
        f.setState(new work.FailureState(err));
        try {
            ((future.SettableResult) f.second).get();
            fail();
        } catch (ExecutionException x) {
            assertSame(err, x.getCause());
        }
    }

    @Test
    public void sqlQuery() {
        // The single-string overload reports the SQL text as its name.
        assertEquals("SELECT 1", new MultiTypeHolder("SELECT 1").getName());
        StringBuilder s = new StringBuilder();
        // Each binder records the index, a type letter and the value, so the log shows which bind
        // call each argument reached.
        sqlite.SqlProgram p = new sqlite.SqlProgram() {
            public void bindNull(int i) { s.append(i + "n "); }
            public void bindBlob(int i, byte[] v) { s.append(i + "b" + v.length + " "); }
            public void bindDouble(int i, double v) { s.append(i + "d" + v + " "); }
            public void bindLong(int i, long v) { s.append(i + "l" + v + " "); }
            public void bindString(String v, int i) { s.append(i + "s" + v + " "); }
        };
        // Indexes start at 1. Trace: null binds as null, the byte array as a blob of length 2,
        // float 1.5 and double 2.5 as doubles, long, int, short and byte as longs, "x" as a
        // string, and true and false as longs 1 and 0.
        new MultiTypeHolder("q", 10, new Object[] {null, new byte[2], 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6,
                "x", true, false}).bindArgs(p);
        assertEquals("1n 2b2 3d1.5 4d2.5 5l3 6l4 7l5 8l6 9sx 10l1 11l0 ", s.toString());
        // A Character has no bind mapping, so bindArgs rejects it.
        assertThrows(IllegalArgumentException.class,
                () -> new MultiTypeHolder("q", 10, new Object[] {'c'}).bindArgs(p));
    }

    @Test
    public void pagerInsets() {
        ViewPager pager = new ViewPager(ctx);
        MultiTypeHolder h = new MultiTypeHolder(pager);
        // Insets that are already consumed come back as that same consumed object.
        assertSame(WindowInsets.CONSUMED, h.onApplyWindowInsets(pager, new WindowInsetsHolder(WindowInsets.CONSUMED)).impl);
        View a = new View(ctx), b = new View(ctx);
        a.setOnApplyWindowInsetsListener((v, i) -> i.replaceSystemWindowInsets(5, 20, 30, 90));
        b.setOnApplyWindowInsetsListener((v, i) -> i.replaceSystemWindowInsets(10, 0, 35, 90));
        pager.addView(a);
        pager.addView(b);
        // Each child sees its own copy of the pager's insets, and each side of the result is the
        // smallest of the pager's value and the children's returned values: left min(10,5,10)=5,
        // top min(20,20,0)=0, right min(30,30,35)=30, bottom min(40,90,90)=40.
        WindowInsetsHolder r = h.onApplyWindowInsets(pager, new WindowInsetsHolder(
                new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(10, 20, 30, 40)).build()));
        assertEquals(android.graphics.Insets.of(5, 0, 30, 40), r.impl.getSystemWindowInsets());
    }

    @Test
    public void animatorCancelEndsIt() {
        ValueAnimator a = ValueAnimator.ofInt(0, 10);
        a.start();
        // Cancelling through the holder stops the animator and leaves its animated value at the
        // end value 10.
        new MultiTypeHolder(a, 2, null).cancel();
        assertFalse(a.isRunning());
        assertEquals(10, a.getAnimatedValue());
    }

    @Test
    public void colourStops() {
        // Two colours without positions get stops 0 and 1, and three get evenly spaced stops 0,
        // 0.5 and 1; list arguments are unboxed into arrays with their values unchanged.
        MultiTypeHolder two = new MultiTypeHolder(1, 2), three = new MultiTypeHolder(1, 2, 3),
                list = new MultiTypeHolder(new java.util.ArrayList<>(Arrays.asList(7, 8)),
                        new java.util.ArrayList<>(Arrays.asList(0.25f, 0.75f)));
        assertArrayEquals(new int[] {1, 2}, (int[]) two.first);
        assertArrayEquals(new float[] {0, 1}, (float[]) two.second, 0);
        assertArrayEquals(new int[] {1, 2, 3}, (int[]) three.first);
        assertArrayEquals(new float[] {0, 0.5f, 1}, (float[]) three.second, 0);
        assertArrayEquals(new int[] {7, 8}, (int[]) list.first);
        assertArrayEquals(new float[] {0.25f, 0.75f}, (float[]) list.second, 0);
    }

    @Test
    public void boundsToString() {
        // Bounds prints its lower and upper insets separated by a single space, with no comma
        // between them.
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new MultiTypeHolder(new graphics.Insets(1, 2, 3, 4), 5, new graphics.Insets(5, 6, 7, 8)).toString());
    }
}
