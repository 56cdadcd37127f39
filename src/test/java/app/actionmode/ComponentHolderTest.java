/*
 * Exercises ComponentHolder under Robolectric in each role its slots can play: action-mode
 * callback wrapping, a singleton of constraint trackers, report builders, ending a fragment
 * transition, a DAO, dependency ordering, an actor channel, a locked flush, a serial background
 * queue, emoji metadata loading and a state-list animator. Most tests fill the four raw slots
 * through the helper h; the rest use other constructors and then read the slots back to check the
 * state they built.
 */
package app.actionmode;

import static org.junit.Assert.*;

import actor.*;
import android.animation.ValueAnimator;
import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.*;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import androidx.emoji2.text.EmojiTrieNode;
import androidx.fragment.app.AnimationEffect;
import channels.*;
import collection.*;
import com.google.android.gms.internal.ads.*;
import compatview.*;
import database.*;
import flatbuffer.*;
import java.lang.reflect.Proxy;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import menus.*;
import model.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import report.*;
import scope.*;
import statelist.*;
import taskexecutor.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Sets the four raw slots directly, in the order long, double, boolean, object, so each test
     * decides which collaborator sits where without any constructor logic.
     */
    static ComponentHolder h(Object l, Object d, Object b, Object o) {
        var h = new ComponentHolder();
        h.rawLong = l;
        h.rawDouble = d;
        h.rawBoolean = b;
        h.rawObject = o;
        return h;
    }

    /**
     * An action mode whose methods do nothing; it serves only as an identity that the wrapper must
     * keep.
     */
    static class Mode extends CompatActionMode {
        public void setTitle(CharSequence t) {}
        public void setTitle(int t) {}
        public void setSubtitle(CharSequence t) {}
        public void setSubtitle(int t) {}
        public void setCustomView(View v) {}
        public void invalidate() {}
        public void finish() {}
        public Menu getMenu() { return null; }
        public CharSequence getTitle() { return null; }
        public CharSequence getSubtitle() { return null; }
        public View getCustomView() { return null; }
        public MenuInflater getMenuInflater() { return null; }
    }

    @Test
    public void actionModeWrapper() {
        List<Object> s = new ArrayList<>();
        // A framework callback recording the arguments of each call.
        Object cb = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ActionMode.Callback.class}, (p, x, y) -> s.addAll(Arrays.asList(y)));
        var h = h(cb, ctx, new ArrayList<>(), new KeyedArrayMap<>());
        Mode a = new Mode(), b = new Mode();
        var m = new MenuBuilder(ctx);
        // The non-short-circuit & makes all three calls run; each returns true because the proxy's
        // handler returns addAll's result, which is true whenever arguments were added.
        assertTrue(h.onCreateActionMode(a, m) & h.onPrepareActionMode(a, m) & h.onActionItemClicked(a, null));
        h.onDestroyActionMode(a);
        h.onCreateActionMode(b, m);
        // s: a menu a menu a item a b menu
        assertSame(a, ((ActionModeWrapper) s.get(0)).wrappedMode);
        assertSame(b, ((ActionModeWrapper) s.get(7)).wrappedMode);
        // The wrapper made for mode a reaches every call, the destroy callback included, so it is
        // kept per mode rather than rebuilt each call.
        for (int i : new int[] {2, 4, 6}) assertSame(s.get(0), s.get(i));
        assertSame(s.get(1), s.get(3));
        // The menu wrapper passed for mode b is the one first made for mode a, so menu wrappers
        // are kept by menu, not by mode.
        assertSame(s.get(1), s.get(8));
    }

    @Test
    public void trackerSet() {
        // Clears the static singleton so getInstance builds a fresh one from this test's
        // arguments.
        ComponentHolder.instance = null;
        TaskExecutor ex = new TaskExecutor() {};
        var h = ComponentHolder.getInstance(new ContextWrapper(ctx), ex);
        // A second call returns the same instance and ignores its new arguments, even a null
        // executor.
        assertSame(h, ComponentHolder.getInstance(ctx, null));
        // Each tracker holds the application context, not the ContextWrapper that was passed in.
        assertSame(ctx, ((BatteryChargingTracker) h.rawLong).context);
        assertSame(ctx, ((BatteryLevelTracker) h.rawDouble).context);
        assertSame(ctx, ((NetworkStateTracker) h.rawBoolean).context);
        assertSame(ctx, ((StorageStateTracker) h.rawObject).context);
        assertSame(ex, ((StorageStateTracker) h.rawObject).taskExecutor);
    }

    /**
     * Runs r, asserts that it throws c, and returns the message for comparison.
     */
    static String fails(Class<? extends Throwable> c, ThrowingRunnable r) {
        return assertThrows(c, r).getMessage();
    }

    @Test
    public void reportBuilders() {
        Class<IllegalStateException> e = IllegalStateException.class;
        String m = "Missing required properties:";
        // A null slot is reported as a missing property; here the first three slots are null, and
        // their three property names follow the prefix in the builder's own order.
        assertEquals(m + " baseAddress size name", fails(e, h(null, null, null, "u")::buildModuleInfo));
        assertEquals(m + " pid defaultProcess", fails(e, h("p", null, 3, null)::buildProcessInfo));
        // The four-argument constructor fills the same slots; with the first and last null,
        // rolloutVariant and templateVersion are the ones reported.
        assertEquals(m + " rolloutVariant templateVersion",
                fails(e, new ComponentHolder(null, "k", "v", null)::buildRolloutAssignment));
        assertEquals(m + " version buildVersion", fails(e, h(1, null, null, true)::buildPlatformInfo));
        // With every required slot set, the built object carries the raw values: the second slot,
        // 2L, becomes size.
        assertEquals(Long.valueOf(2), h(1L, 2L, "n", null).buildModuleInfo().size);
        assertEquals(Integer.valueOf(3), h("p", 1, 3, true).buildProcessInfo().importance);
        RolloutVariant v = new RolloutVariant();
        assertSame(v, new ComponentHolder(v, "k", "v", 9L).buildRolloutAssignment().rolloutVariant);
        assertEquals("b", new ComponentHolder(1, "v", "b", false).buildPlatformInfo().buildVersion);
    }

    @Test
    public void fragmentCancel() {
        var c = new FrameLayout(ctx);
        var v = new View(ctx);
        c.addView(v);
        v.setAnimation(new AlphaAnimation(0, 1));
        // startViewTransition keeps the removed child attached, so after removeView it still has
        // its parent until the transition ends.
        c.startViewTransition(v);
        c.removeView(v);
        var f = new AnimationEffect();
        // endTransition must clear the animation, end the container's transition so the view loses
        // its parent, and mark the effect complete.
        h(v, c, f, null).endTransition();
        assertNull(v.getAnimation());
        assertNull(v.getParent());
        assertTrue(f.complete);
    }

    /**
     * Gives whether the reading connection is still in a transaction, then every record as name
     * followed by value, comma-joined; on an empty table group_concat yields NULL, which prints as
     * null.
     */
    static String rows(Database db) {
        SQLiteDatabase d = db.getReadableDatabase();
        return d.inTransaction() + DatabaseUtils.stringForQuery(d, "SELECT group_concat(name || value) FROM records", null);
    }

    @Test
    public void dao() throws Exception {
        var db = new Database(ctx, null);
        var h = h(db, new InsertionAdapter(db), new SharedStatement(db,
                "DELETE FROM records WHERE name = ?"), new SharedStatement(db, "DELETE FROM records"));
        var a = new StoredRecord("a", "1");
        // Called on the test's own thread, every DAO method throws, so the real work runs on a
        // separate thread below.
        for (ThrowingRunnable r : new ThrowingRunnable[] {() -> h.insert(a), () -> h.deleteByName("a"), h::deleteAll})
            assertThrows(IllegalStateException.class, r);
        var s = new ArrayList<String>();
        Thread t = new Thread(() -> {
            h.insert(a);
            h.insert(new StoredRecord("b", "2"));
            s.add(rows(db));
            h.deleteByName("a");
            s.add(rows(db));
            h.deleteAll();
            s.add(rows(db));
        });
        t.start();
        t.join();
        // Each snapshot starts with false, so every DAO call has ended its transaction before
        // returning; the rows follow insert, delete by name, then delete all.
        assertEquals(List.of("falsea1,b2", "falseb2", "falsenull"), s);
    }

    @Test
    public void graph() {
        var g = new ComponentHolder(4);
        var deps = (KeyedArrayMap<Object, Object>) g.rawDouble;
        deps.put("a", new ArrayList<>(List.of("b", "c")));
        deps.put("b", new ArrayList<>(List.of("c")));
        ArrayList<Object> out = new ArrayList<>();
        // visit appends a node only after its dependencies: a leads to b, which leads to c, giving
        // c, b, a. A node already in out is skipped even with a fresh set, so visiting b adds
        // nothing.
        g.visit("a", out, new HashSet<>());
        g.visit("b", out, new HashSet<>());
        assertEquals(List.of("c", "b", "a"), out);
        // The edge from c to a closes the cycle a to b to c to a, which visit reports with a
        // RuntimeException.
        deps.put("c", new ArrayList<>(List.of("a")));
        assertEquals("This graph contains cyclic dependencies",
                fails(RuntimeException.class, () -> g.visit("a", new ArrayList<>(), new HashSet<>())));
    }

    @Test
    public void actor() {
        var runs = new ArrayList<Runnable>();
        var got = new ArrayList<>();
        var ch = new Channel(2);
        var h = h(new Scope(runs::add), (Consumer<Object>) got::add, ch, new AtomicInteger());
        ActorMessage m1 = new ActorMessage(), m2 = new ActorMessage();
        h.subscribe(m1);
        // The first message launches one consumer job on the scope and the second is only queued,
        // so runs holds a single job at this point.
        h.subscribe(m2);
        // The channel holds two messages, so a third one before the consumer runs fails the check.
        assertEquals("Check failed.", fails(IllegalStateException.class, () -> h.subscribe(m1)));
        // Running the job drains both messages to the consumer in the order they were sent.
        runs.get(0).run();
        assertEquals(List.of(m1, m2), got);
        h.subscribe(m1);
        // Once the channel is drained, the next message starts a new job.
        assertEquals(2, runs.size());
        Exception cause = new Exception();
        ch.close(cause);
        // After close with a cause, subscribe rethrows that same cause object.
        assertSame(cause, assertThrows(Exception.class, () -> h.subscribe(m1)));
        h.rawBoolean = ch = new Channel(1);
        ch.close(null);
        // Closing without a cause gives a z7_2 with a fixed message instead.
        assertEquals("Channel was closed normally", fails(z7_2.class, () -> h.subscribe(m1)));
    }

    @Test
    public void flushTakesLock() throws Exception {
        var h = new ComponentHolder(13);
        Thread t = new Thread(h::flush);
        // While this thread holds rawLong's monitor, flush cannot finish, which shows flush
        // synchronizes on that object; the thread ends once the block exits.
        synchronized (h.rawLong) {
            t.start();
            t.join(100);
            assertTrue(t.isAlive());
        }
        t.join();
    }

    @Test(timeout = 5000)
    public void backgroundQueue() throws Exception {
        var ex = Executors.newCachedThreadPool();
        var q = new ComponentHolder(ex, 15);
        var log = new CopyOnWriteArrayList<String>();
        // a sleeps before logging, so c logging after it shows the queue runs calls one at a time
        // in submission order, even on a cached pool.
        var a = q.callOnBackground(() -> {
            Thread.sleep(50);
            return log.add("a");
        });
        // b fails, yet later calls still run; its exception stays on its own task.
        var b = q.callOnBackground(() -> 1 / 0);
        // A chained call returns a task, and the queue's task takes that task's outcome: c's inner
        // task yields 3.
        var c = q.callOnBackgroundChained(() -> log.add("c") ? kq1.s(3) : null);
        // d returns the failed task b, so d fails with b's exact exception object.
        var d = q.callOnBackgroundChained(() -> b);
        while (!d.isComplete()) Thread.sleep(5);
        ex.shutdown();
        assertEquals(List.of("a", "c"), log);
        assertEquals(List.of(true, 3), List.of(a.getResult(), c.getResult()));
        assertTrue(d.getException() instanceof ArithmeticException);
        assertSame(b.getException(), d.getException());
    }

    /**
     * Writes the ints little-endian and points the root table at byte 28, as the layout comment in
     * emojiRepo describes.
     */
    static MetadataList list(int[] ints) {
        var l = new MetadataList();
        l.buffer = ByteBuffer.allocate(ints.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        l.buffer.asIntBuffer().put(ints);
        l.position = 28;
        return l;
    }

    @Test
    public void emojiRepo() {
        // vtables at 0 (list: field 6 at +4), 8 (item: 4 at +4, 16 at +8); list at 28; vector at 36;
        // items at 48, 68: vtable offset, codepoint, sequence offset, sequence
        int[] b = {0x80008, 0x40000, 0xC0012, 4, 0, 0, 8, 28, 4, 2, 8, 24,
                40, 0x1F600, 4, 1, 0x1F600, 60, 'A', 4, 2, 0x1F1E6, 0x1F1E8};
        var r = new ComponentHolder((Typeface) null, list(b));
        // rawDouble holds the characters of all emoji in item order, and rawBoolean the root of a
        // trie keyed by code point.
        assertEquals(new String(Character.toChars(0x1F600)) + "A\0", new String((char[]) r.rawDouble));
        var root = (EmojiTrieNode) r.rawBoolean;
        // Each trie leaf's data index is the item's position in the list: the single-code-point
        // item is 0, the two-code-point one is 1.
        assertEquals(0, root.children.get(0x1F600).data.index);
        assertEquals(1, root.children.get(0x1F1E6).children.get(0x1F1E8).data.index);
        // Zeroing b[15] makes loading reject the metadata with the codepoint-length error.
        b[15] = 0;
        assertEquals("invalid metadata codepoint length",
                fails(IllegalArgumentException.class, () -> new ComponentHolder((Typeface) null, list(b))));
    }

    @Test
    public void stateListAnimator() {
        var h = new ComponentHolder(12);
        var a = ValueAnimator.ofInt(0, 1);
        int[] s = {1};
        // addAnimator stores the state set and animator as one tuple in the rawLong list, keeping
        // the same array.
        h.addAnimator(s, a);
        var t = (AnimatorTuple) ((List<?>) h.rawLong).get(0);
        assertSame(s, t.specs);
        assertSame(a, t.animator);
        // rawBoolean holds the running animator; when an animator ends, it clears the slot only if
        // the slot holds that animator.
        h.rawBoolean = "other";
        a.start();
        a.end();
        assertEquals("other", h.rawBoolean);
        h.rawBoolean = a;
        a.start();
        a.end();
        assertNull(h.rawBoolean);
    }
}
