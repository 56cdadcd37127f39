/*
 * A single holder class stores an int kind and two untyped slots, and each constructor or kind
 * fills those slots with the collaborators for one role. Each method casts first and second to the
 * types its own role stored, so a method called on a holder built for another role throws
 * ClassCastException. The bitmap pool path runs obtain/put(Bitmap)/removeLast into a nested
 * kind-18 holder, whose get/put/pollEvictable keep a circular list of key groups. Other roles hold
 * a safe-key cache with digest hashing, a reference-counted lock table, registry buckets, fragment
 * lifecycle forwarding, emoji text editing, ViewPager inset dispatch, data-fetch callbacks, SQL
 * argument binding and work state publishing.
 */
package app.media;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.AbstractAdViewAdapter;

import styleables.StyleableIds;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every interface method here relies on first and second holding the objects that one particular
 * constructor stored, so the interfaces are not usable together on one instance.
 */
public final class MultiTypeHolder implements signal.CancelListener, query.SqlQuery, windowinsets.InsetsListener,
    work.Operation, load.OrientationReader, com.bumptech.glide.load.data.DataCallback,
    pool.PoolStrategy, load.ResourceEncoder, decode.DecodeCallbacks {
    /**
     * Chooses the branch taken by the int constructor, getOrientation and toString; the other
     * constructors set it to fixed values such as 0, 1, 3, 8, 10, 11, 21 and 28.
     */
    public int kind;

    /**
     * Role-dependent slot: for example a LinkedEntry list head for kind 18, a Rect for kind 11, or
     * the EditText for kind 0.
     */
    public Object first;
    /**
     * Role-dependent partner slot: for example the key-to-entry map for kind 18, the ViewPager for
     * kind 11, or bind arguments as Object[] for bindArgs.
     */
    public Object second;

    /**
     * Builds the slots for the role named by kind; kinds not listed fall to the default branch,
     * and kind 29 leaves both slots null.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.first = new pool.KeyPool(0);
                // Kind 17 nests a kind-18 holder, so obtain, put(Bitmap), removeLast and toString
                // all delegate to that inner grouped map.
                this.second = new MultiTypeHolder(18);
                break;
            case 18:
                // The head sentinel of the circular group list; get, put, pollEvictable and
                // toString stop when they reach it again.
                this.first = new pool.LinkedEntry(null);
                this.second = new HashMap<>();
                break;
            case 19:
                this.first = new HashMap<>();
                // Pairs the safe-key-to-WriteLock map used by releaseLock with a pool that takes
                // back locks whose count drops to zero.
                this.second = new locks.LockPool(10);
                break;
            case 20:
                this.first = new util.LruCache(1000L);
                // The LRU cache in first memoizes getSafeKey results; the pool in second lends the
                // digest containers that computeKey borrows and returns.
                this.second = factorypools.FactoryPools.create(10, new factory.PoolFactory(10, this));
                break;
            case 26:
                this.first = new AtomicReference<>();
                this.second = new collection.ArrayMap();
                break;
            case 27:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                break;
            case 29:
                break;
            default:
                // Both slots must be assigned before setState runs, because setState casts first
                // to the live data and second to the settable result.
                this.first = new androidx.lifecycle.PendingLiveData();
                this.second = new future.SettableResult();
                setState(work.Operation.INITIAL_STATE);
                break;
        }
    }

    /**
     * Takes first before kind; the next constructor takes second first, so the argument order
     * decides which object lands in which slot.
     */
    public MultiTypeHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiTypeHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public MultiTypeHolder(String name) {
        // Stores the name in first with kind 10 and second null; getName returns it unchanged.
        this(name, 10, null);
    }

    // case 0
    public MultiTypeHolder(EditText editText) {
        this.kind = 0;
        this.first = editText;
        // The helper in second serves filterKeyListener, loadFromAttributes and
        // onCreateInputConnection.
        this.second = new emoji.EmojiEditTextHelper(editText);
    }

    // case 1
    public MultiTypeHolder(TextView textView) {
        this.kind = 1;
        // Dereferences the view so a null argument fails here with NullPointerException instead of
        // at a later use.
        textView.getClass();
        this.first = textView;
    }

    // case 3
    public MultiTypeHolder(int startColor, int endColor) {
        this.kind = 3;
        // Two colors get positions 0.0 and 1.0; the three-color form adds 0.5 for the middle one.
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    // case 3
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    // case 3
    public MultiTypeHolder(ArrayList intList, ArrayList floatList) {
        this.kind = 3;
        // Both lists are read up to intList's size, so a shorter floatList throws
        // IndexOutOfBoundsException and a null element throws NullPointerException on unboxing.
        int size = intList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i1 = 0; i1 < size; i1++) {
            ((int[])this.first)[i1] = (Integer)intList.get(i1);
            ((float[])this.second)[i1] = (Float)floatList.get(i1);
        }
    }

    // case 8
    public MultiTypeHolder(androidx.fragment.app.DispatchingFragmentManager fm) {
        this.kind = 8;
        // The listener list iterated by each dispatch method; a copy-on-write list lets iteration
        // run while other threads add or remove entries.
        this.first = new CopyOnWriteArrayList<>();
        this.second = fm;
    }

    // case 11
    public MultiTypeHolder(ViewPager viewPager) {
        this.kind = 11;
        this.second = viewPager;
        // One Rect is reused by every onApplyWindowInsets call as scratch space for per-side
        // minimums, which makes that method unsafe to run concurrently on one instance.
        this.first = new Rect();
    }

    // case 21
    public MultiTypeHolder(model.LoaderFactory source) {
        this.kind = 21;
        this.second = new com.bumptech.glide.LoaderCache(1);
        this.first = source;
    }

    // case 21
    public MultiTypeHolder(androidx.core.util.Pools.Pool registry) {
        // Wraps the pool in a new LoaderFactory and goes through the kind-21 constructor.
        this(new model.LoaderFactory(registry));
    }

    // case 28
    public MultiTypeHolder(AbstractAdViewAdapter adViewAdapter, ads.MediationListener listener) {
        this.kind = 28;
        this.first = adViewAdapter;
        this.second = listener;
    }

    /**
     * Formats size and config, for example 100, 50 and ARGB_8888 give "[100x50], ARGB_8888";
     * getKeyFor and describe both use it.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append("], ");
        sb.append(config);
        return sb.toString();
    }

    /**
     * The listener gets the target width, height and options during header decoding; any result
     * that is not an AnimatedImageDrawable, such as a still frame, ends in IOException instead of
     * a wrong resource type.
     */
    public static decode.DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, load.Options options) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new imagedecoder.HeaderDecodedListener(width, height, options));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new decode.DrawableResource(2, (AnimatedImageDrawable) drawableDecodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawableDecodeDrawable);
    }

    /**
     * The lifecycle dispatch methods share one pattern: forward the event with true to the parent
     * fragment's manager dispatcher when a parent exists, then walk the listener list in first.
     */
    public final void dispatchCreate(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchCreate(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchActivityCreated(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchStart(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchStart(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchResume(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchResume(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchPause(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchPause(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchStop(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchStop(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchSaveInstanceState(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    // Returns the most recently added value for the key's group and moves the group to the front.
    public final Object get(pool.Poolable key) {
        pool.LinkedEntry entry = (pool.LinkedEntry) ((Map) this.second).get(key);
        if (entry == null) {
            // The unlink steps just below dereference entry.prev and entry.next, so a fresh entry
            // must already point at itself for them to work.
            entry = new pool.LinkedEntry(key);
            ((Map) this.second).put(key, entry);
        } else {
            // The map already holds an equal key, so the probe key is handed back through offer().
            key.offer();
        }
        pool.LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        // Relinks the group just after the head, so groups read recently sit at the front and
        // pollEvictable, which starts at head.prev, reaches them last.
        pool.LinkedEntry head = (pool.LinkedEntry) this.first;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object removed;
        if (size > 0) {
            // Takes the last value of the group, so values come back in LIFO order; for example
            // after put(k,a) and put(k,b), get(k) returns b and then a.
            removed = entry.values.remove(size - 1);
        } else {
            removed = null;
        }
        return removed;
    }

    /**
     * Synchronized so that concurrent requests do not build loaders from the factory at the same
     * time.
     */
    public final synchronized ArrayList getLoaders(Class cls) {
        return ((model.LoaderFactory) this.first).build(cls);
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners pass through unchanged; every other listener is wrapped by the
        // emoji helper.
        return !(keyListener instanceof NumberKeyListener) ? ((emojihelper.EditTextHelper) ((emoji.EmojiEditTextHelper) this.second).helper).getKeyListener(keyListener) : keyListener;
    }

    public final synchronized List getListForKey(String str) {
        // Records each bucket name once in first, and that order is the order collectAssignable
        // searches buckets in.
        if (!((List) this.first).contains(str)) {
            ((List) this.first).add(str);
        }
        List list = (List) ((Map) this.second).get(str);
        // Creates the bucket on first request, so callers always get a list they can append to.
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.second).put(str, list);
        }
        return list;
    }

    /**
     * Collects resource classes from entries that accept data of type cls and produce something
     * assignable to cls2, searching buckets in registration order and keeping only the first copy
     * of each class.
     */
    public final synchronized ArrayList collectAssignable(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList<>();
        for (String str : (List<String>) this.first) {
            List entries = (List) ((Map) this.second).get(str);
            if (entries == null) {
                continue;
            }
            for (registry.DecoderEntry decoderEntry : (List<registry.DecoderEntry>) entries) {
                // For example, an entry with data InputStream and resource Bitmap matches cls
                // FileInputStream with cls2 Object and adds Bitmap once.
                if (decoderEntry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(decoderEntry.resourceClass)
                        && !arrayList.contains(decoderEntry.resourceClass)) {
                    arrayList.add(decoderEntry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public final String getSafeKey(load.Key key) {
        String safeKey;
        // Reads and writes take the cache monitor separately, so the digest is computed outside
        // the lock and two threads may compute the same key, each storing the same string.
        synchronized ((util.LruCache) this.first) {
            safeKey = (String) ((util.LruCache) this.first).get(key);
        }
        if (safeKey == null) {
            safeKey = computeKey(key);
        }
        synchronized ((util.LruCache) this.first) {
            ((util.LruCache) this.first).put(key, safeKey);
            return safeKey;
        }
    }

    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        // Reads one boolean attribute from the text view styleable; when it is absent, emoji
        // support stays enabled.
        TypedArray array = ((EditText) this.first).getContext().obtainStyledAttributes(set, StyleableIds.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading the
            // attribute throws.
            array.recycle();
        }
        ((emojihelper.EditTextHelper) ((emoji.EmojiEditTextHelper) this.second).helper).setEnabled(enabled);
    }

    public final byte[] obtainBytes(int size) {
        pool.ArrayPool arrayPool = (pool.ArrayPool) this.second;
        // Without an array pool, every call allocates a new array of exactly size bytes.
        if (arrayPool == null) {
            return new byte[size];
        }
        return (byte[]) arrayPool.get(size, byte[].class);
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        emoji.EmojiEditTextHelper editTextHelper = (emoji.EmojiEditTextHelper) this.second;
        // A null connection is passed back as null without consulting the helper.
        if (inputConnection == null) {
            editTextHelper.getClass();
            return null;
        }
        return ((emojihelper.EditTextHelper) editTextHelper.helper).onCreateInputConnection(inputConnection, editorInfo);
    }

    public final void postResult(font.FontResult result) {
        int status = result.status;
        // Status 0 posts the typeface to the callback on the handler; any other status posts a
        // failure task that carries that status code.
        if (status == 0) {
            callbacks.FontCallback fontCallback = (callbacks.FontCallback) this.first;
            ((Handler) this.second).post(new font.ResultTask(this, fontCallback, result.typeface, 0));
        } else {
            callbacks.FontCallback fontCallback = (callbacks.FontCallback) this.first;
            ((Handler) this.second).post(new androidx.activity.FontRequestFailedTask(this, fontCallback, status, 4, 0));
        }
    }

    public final void cacheEntries(Class cls, Class cls2, Class cls3, List list) {
        // Stores the list under a key made from the three classes, holding the map's monitor
        // because the map is shared.
        synchronized ((collection.ArrayMap) this.second) {
            ((collection.ArrayMap) this.second).put(new util.ClassKey(cls, cls2, cls3), list);
        }
    }

    // Appends the value to its key's group, adding a new group at the tail if needed.
    public final void put(pool.Poolable key, Object value) {
        pool.LinkedEntry entry = (pool.LinkedEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new pool.LinkedEntry(key);
            // Self-links the entry before splicing it in, so the entry is never left half-linked.
            entry.next = entry;
            entry.prev = entry;
            pool.LinkedEntry head = (pool.LinkedEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.second).put(key, entry);
        } else {
            // An equal key is already stored as the map key, so the probe is handed back.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Lowers the lock's holder count under this holder's monitor and removes and pools the lock
     * when the count reaches zero; the unlock itself runs after the monitor is released.
     */
    public final void releaseLock(String safeKey) {
        cache.WriteLock writeLock;
        synchronized (this) {
            Object lockObject = ((Map) this.first).get(safeKey);
            check.Checks.checkNotNull(lockObject);
            writeLock = (cache.WriteLock) lockObject;
            int held = writeLock.interestedThreads;
            // A count below 1 means release was called more times than acquire for this key, for
            // example a second release after 1 went to 0 and the entry was removed.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            writeLock.interestedThreads = held - 1;
            // For example a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0,
            // and the lock is removed and returned to the pool.
            if (writeLock.interestedThreads == 0) {
                cache.WriteLock removed = (cache.WriteLock) ((Map) this.first).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((locks.LockPool) this.second).release(removed);
            }
        }
        // Unlocks outside the synchronized block, so a thread waiting on this write lock does not
        // also hold up other key lookups.
        writeLock.lock.unlock();
    }

    // Walks groups from the tail, dropping empty ones, and returns the first value found.
    public final Object pollEvictable() {
        // Starts at the tail, the group least recently touched by get or most recently added by
        // put.
        pool.LinkedEntry entry = ((pool.LinkedEntry) this.first).prev;
        while (true) {
            if (entry.equals((pool.LinkedEntry) this.first)) {
                return null;
            }
            ArrayList values = entry.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            Object removed = null;
            if (size > 0) {
                removed = entry.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // An emptied group is unlinked, removed from the map, and its key handed back through
            // offer() so it can be reused.
            pool.LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            Object key = entry.key;
            ((Map) this.second).remove(key);
            ((pool.Poolable) key).offer();
            // entry.prev is still set after the unlink, so the walk continues toward the head;
            // reaching the head returns null.
            entry = entry.prev;
        }
    }

    public final void setState(com.bumptech.glide.OperationState state) {
        androidx.lifecycle.PendingLiveData liveData = (androidx.lifecycle.PendingLiveData) this.first;
        boolean postNeeded;
        synchronized (liveData.dataLock) {
            // The pending value is swapped under liveData.dataLock. A main-thread post is scheduled
            // only when the replaced value was NOT_SET; later states stored before that post runs
            // only overwrite pendingData.
            postNeeded = liveData.pendingData == androidx.lifecycle.PendingLiveData.NOT_SET;
            liveData.pendingData = state;
        }
        if (postNeeded) {
            executor.TaskExecutor.getInstance().postToMainThread(liveData.postValueRunnable);
        }
        // Success and failure states also complete the result future; any other state only updates
        // the live data.
        if (state instanceof work.SuccessState) {
            ((future.SettableResult) this.second).set((work.SuccessState) state);
        } else if (state instanceof work.FailureState) {
            work.FailureState failure = (work.FailureState) state;
            ((future.SettableResult) this.second).setError(failure.error);
        }
    }

    @Override
    public final Bitmap obtain(int width, int height, Bitmap.Config config) {
        pool.KeyPool keyPool = (pool.KeyPool) this.first;
        pool.Poolable poolable = (pool.Poolable) ((Queue) keyPool.queue).poll();
        pool.SizeConfigKey sizeKey = (pool.SizeConfigKey) (poolable == null ? keyPool.create() : poolable);
        sizeKey.width = width;
        sizeKey.height = height;
        sizeKey.config = config;
        return (Bitmap) ((MultiTypeHolder) this.second).get(sizeKey);
    }

    @Override
    public final void put(Bitmap bitmap) {
        pool.KeyPool keyPool = (pool.KeyPool) this.first;
        int width = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        pool.Poolable poolable = (pool.Poolable) ((Queue) keyPool.queue).poll();
        pool.SizeConfigKey sizeKey = (pool.SizeConfigKey) (poolable == null ? keyPool.create() : poolable);
        sizeKey.width = width;
        sizeKey.height = height2;
        sizeKey.config = config;
        ((MultiTypeHolder) this.second).put(sizeKey, bitmap);
    }

    @Override
    public final int getOrientation(load.HeaderParser parser) throws IOException {
        switch (this.kind) {
            case 13:
                try {
                    return parser.getOrientation((ByteBuffer) this.first, (pool.ArrayPool) this.second);
                } finally {
                    util.ByteBufferUtil.rewind((ByteBuffer) this.first);
                }
            default:
                try {
                    return parser.getOrientation((InputStream) this.first, (pool.ArrayPool) this.second);
                } finally {
                    ((InputStream) this.first).reset();
                }
        }
    }

    @Override
    public final String getKeyFor(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getSize(load.Options options) {
        // Delegates the size to the wrapped encoder in second.
        return ((load.ResourceEncoder) this.second).getSize(options);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        engine.SourceGenerator generator = (engine.SourceGenerator) this.second;
        model.LoadData loadData = (model.LoadData) this.first;
        model.LoadData current = generator.loadData;
        // Compared by identity, so a callback from a load the generator has already replaced is
        // ignored.
        if (current != null && current == loadData) {
            engine.SourceGenerator sourceGenerator = (engine.SourceGenerator) this.second;
            model.LoadData requestData = (model.LoadData) this.first;
            engine.FetcherCallback fetcherCallback = sourceGenerator.callback;
            engine.DataCacheKey originalKey = sourceGenerator.originalKey;
            com.bumptech.glide.load.data.DataFetcher fetcher = requestData.fetcher;
            fetcherCallback.onDataFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void bindArgs(sqlite.SqlProgram program) {
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object arg = args[index];
                index++;
                if (arg == null) {
                    program.bindNull(index);
                    continue;
                }
                if (arg instanceof byte[]) {
                    program.bindBlob(index, (byte[]) arg);
                    continue;
                }
                if (arg instanceof Float) {
                    // Floats are widened and bound as doubles.
                    program.bindDouble(index, ((Float) arg).floatValue());
                    continue;
                }
                if (arg instanceof Double) {
                    program.bindDouble(index, (Double) arg);
                    continue;
                }
                long longValue;
                if (arg instanceof Long) {
                    longValue = (Long) arg;
                } else if (arg instanceof Integer) {
                    longValue = (Integer) arg;
                } else if (arg instanceof Short) {
                    longValue = ((Short) arg).shortValue();
                } else if (arg instanceof Byte) {
                    longValue = ((Byte) arg).byteValue();
                } else {
                    if (arg instanceof String) {
                        // bindString takes the value first and the index second, unlike the other
                        // bind calls.
                        program.bindString((String) arg, index);
                        continue;
                    }
                    if (!(arg instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                                + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                    // Booleans are bound as 1 or 0 through bindLong; any other type ends in
                    // IllegalArgumentException.
                    longValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                }
                program.bindLong(index, longValue);
            }
        }
    }

    @Override
    public final String getName() {
        // Returns the name stored by the String constructor.
        return (String) this.first;
    }

    @Override
    public final void cancel() {
        ((Animator) this.first).end();
    }

    @Override
    public final void onDataReady(Object data) {
        engine.SourceGenerator generator = (engine.SourceGenerator) this.second;
        model.LoadData loadData = (model.LoadData) this.first;
        model.LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            engine.SourceGenerator sourceGenerator = (engine.SourceGenerator) this.second;
            model.LoadData requestData = (model.LoadData) this.first;
            engine.DiskStrategy strategy = sourceGenerator.helper.diskStrategy;
            // Null data skips the caching decision and is reported as ready straight away.
            if (data != null) {
                load.DataSource dataSource = requestData.fetcher.getDataSource();
                // Strategy kind 1 never caches source data here; kind 2 caches anything not
                // already from the disk data cache or memory cache; other kinds cache only REMOTE
                // data.
                switch (((engine.DiskStrategyImpl) strategy).kind) {
                    case 1:
                        break;
                    case 2:
                        if (dataSource != load.DataSource.DATA_DISK_CACHE && dataSource != load.DataSource.MEMORY_CACHE) {
                            // Stores the data for a later write to the cache and asks for a
                            // reschedule, returning without reporting ready.
                            sourceGenerator.dataToCache = data;
                            sourceGenerator.callback.reschedule();
                            return;
                        }
                        break;
                    default:
                        if (dataSource == load.DataSource.REMOTE) {
                            sourceGenerator.dataToCache = data;
                            sourceGenerator.callback.reschedule();
                            return;
                        }
                        break;
                }
            }
            engine.FetcherCallback fetcherCallback = sourceGenerator.callback;
            load.Key sourceKey = requestData.sourceKey;
            com.bumptech.glide.load.data.DataFetcher fetcher = requestData.fetcher;
            // Reports the source key, data, fetcher and its data source along with the generator's
            // original key.
            fetcherCallback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), sourceGenerator.originalKey);
        }
    }

    @Override
    public final int getByteSize(Bitmap bitmap) {
        // Byte size comes from the shared utility, so the pool and any size accounting agree.
        return util.Utils.getByteSize(bitmap);
    }

    @Override
    public final boolean encodeTo(Object obj, File file, load.Options options) {
        engine.Resource resource = (engine.Resource) obj;
        // The resource must hold a BitmapDrawable; its bitmap is wrapped with the pool in first
        // and encoded by the encoder in second.
        return ((load.ResourceEncoder) this.second).encodeTo(new decode.BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (pool.BitmapPool) this.first), file, options);
    }

    @Override
    public final Bitmap removeLast() {
        // Evicts from the nested grouped map, starting at its tail.
        return (Bitmap) ((MultiTypeHolder) this.second).pollEvictable();
    }

    @Override
    public final void checkError(Bitmap bitmap, pool.BitmapPool bitmapPool) {
        try {
            // A stored read error wins over a decoded bitmap: the bitmap goes back to the pool
            // before the error is rethrown.
            IOException iOException = ((util.ErrorCatchingStream) this.second).error;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the outer throw only satisfies the compiler, and the
            // IOException leaves without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final windowinsets.WindowInsetsHolder onApplyWindowInsets(View view, windowinsets.WindowInsetsHolder insets) {
        // Insets already consumed by the view's own handling are returned as they are, without
        // visiting children.
        windowinsets.WindowInsetsHolder applied = windowinsets.ViewInsetsHelper.onApplyWindowInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.first;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        // Each child gets the same insets, and rect keeps the per-side minimum of what the
        // children return; with no children, rect keeps the parent values.
        int childCount = ((ViewPager) this.second).getChildCount();
        for (int i = 0; i < childCount; i++) {
            windowinsets.WindowInsetsHolder childInsets = windowinsets.ViewInsetsHelper.dispatchApplyWindowInsets(((ViewPager) this.second).getChildAt(i), applied);
            // For example parent (0,24,0,48) with children returning (0,0,0,48) and (0,24,0,48)
            // leaves rect at (0,0,0,48).
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.inset(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final String describe(Bitmap bitmap) {
        // Uses the bitmap's actual size and config, matching the key text getKeyFor builds.
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void resetSize() {
        decode.BufferedStream stream = (decode.BufferedStream) this.first;
        // Raises the mark limit to the current buffer length under the stream's monitor.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    // Hex-encodes the key's digest into the shared char buffer.
    public final String computeKey(load.Key key) {
        // The digest container is borrowed from the pool in second and released in finally, even
        // when hashing throws.
        Object acquired = ((pools.Pool) this.second).acquire();
        check.Checks.checkNotNull(acquired);
        cache.DigestContainer container = (cache.DigestContainer) acquired;
        String safeKey;
        try {
            key.updateDigest(container.digest);
            byte[] digest = container.digest.digest();
            char[] cArr = util.Utils.HASH_CHARS;
            // HASH_CHARS is one shared buffer, so it is locked while filled and copied; its length
            // must be twice the digest length, because new String copies the whole array.
            synchronized (cArr) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int i3 = i * 2;
                    char[] cArr2 = util.Utils.HEX_CHARS;
                    // Masking with 0xff stops sign extension: byte 0xA7 is -89, but 0xA7 >>> 4
                    // gives 10 and 0xA7 & 0xf gives 7, which index HEX_CHARS.
                    cArr[i3] = cArr2[(value & 0xff) >>> 4];
                    cArr[i3 + 1] = cArr2[value & 0xf];
                }
                safeKey = new String(cArr);
            }
        } finally {
            ((pools.Pool) this.second).release(container);
        }
        return safeKey;
    }

    /**
     * Forwards the destroy event to the parent fragment's dispatcher in the same way as the other
     * dispatch methods.
     */
    public final void dispatchDestroy(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchDestroy(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                // Kind 5 prints the two insets stored as lower and upper bounds.
                return "Bounds{lower=" + (graphics.Insets) this.first + " upper=" + (graphics.Insets) this.second + "}";
            case 17:
                // Kind 17 prints a heading followed by the nested grouped map's own text.
                return "AttributeStrategy:\n  " + (MultiTypeHolder) this.second;
            case 18:
                StringBuilder sbAppend = new StringBuilder("GroupedLinkedMap( ");
                boolean z = false;
                // Walks from head.next to the head and prints each group as key:count, for example
                // "GroupedLinkedMap( {a:2}, {b:0} )".
                for (pool.LinkedEntry entry = ((pool.LinkedEntry) this.first).next; !entry.equals((pool.LinkedEntry) this.first); entry = entry.next) {
                    sbAppend.append('{');
                    sbAppend.append(entry.key);
                    sbAppend.append(':');
                    List list = entry.values;
                    sbAppend.append(list != null ? list.size() : 0);
                    sbAppend.append("}, ");
                    z = true;
                }
                if (z) {
                    // Drops the trailing ", " only when at least one group was printed; an empty
                    // map prints "GroupedLinkedMap(  )".
                    sbAppend.delete(sbAppend.length() - 2, sbAppend.length());
                }
                sbAppend.append(" )");
                return sbAppend.toString();
            default:
                return super.toString();
        }
    }

    public final void dispatchCreateOptions(boolean b) {
        // Reads the manager's host context before forwarding the options event.
        androidx.fragment.app.DispatchingFragmentManager manager = (androidx.fragment.app.DispatchingFragmentManager) this.second;
        Context context = manager.host.context;
        androidx.fragment.app.ManagedFragment fragment = manager.parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchCreateOptions(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchCreateMenus(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchCreateMenus(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    /**
     * Forwards the stop-menus event to the parent fragment's dispatcher when one exists.
     */
    public final void dispatchStopMenus(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchStopMenus(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchDestroyMenus(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchDestroyMenus(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    /**
     * Forwards the multi-window change to the parent fragment's dispatcher.
     */
    public final void dispatchMultiWindowChanged(boolean b) {
        androidx.fragment.app.ManagedFragment fragment = ((androidx.fragment.app.DispatchingFragmentManager) this.second).parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchMultiWindowChanged(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    public final void dispatchPauseMenus(boolean b) {
        androidx.fragment.app.DispatchingFragmentManager manager = (androidx.fragment.app.DispatchingFragmentManager) this.second;
        Context context = manager.host.context;
        androidx.fragment.app.ManagedFragment fragment = manager.parent;
        if (fragment != null) {
            fragment.getFragmentManager().lifecycleDispatcher.dispatchPauseMenus(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            androidx.activity.Helpers.checkCast(it.next());
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked because of erasure, so any Throwable, checked ones included,
        // leaves unchanged while callers infer T as an unchecked type.
        throw (T) t;
    }
}
