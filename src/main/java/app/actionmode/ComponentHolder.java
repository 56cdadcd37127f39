/*
 * Four untyped slots (rawLong, rawDouble, rawBoolean, rawObject) take different roles depending on
 * which constructor filled them. Those roles include an adapter that turns compat action-mode
 * callbacks into platform ActionMode.Callback calls, a dependency-graph sorter, checked builders
 * for report values, database delete and insert helpers that run inside transactions, an
 * actor-style channel sender, a serial task queue and an emoji codepoint index. Each method casts
 * the slots to the types it expects, so a method called on an instance built for another role can
 * fail with ClassCastException. getInstance lazily builds one shared instance whose slots hold
 * four state trackers.
 */
package app.actionmode;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import actor.ActorLoop;
import actor.ActorMessage;

import anim.AnimatorCallback;

import androidx.emoji2.text.EmojiTrieNode;

import callbacks.CompletionCallback;

import channels.Channel;
import channels.ClosedResult;
import channels.FailedResult;

import collection.CompactMap;
import collection.KeyedArrayMap;
import collection.LongKeyArray;

import com.google.android.gms.internal.ads.kq1;
import com.google.android.gms.internal.ads.z7_2;

import compatview.ActionModeCallback;
import compatview.ActionModeWrapper;
import compatview.CompatActionMode;

import continuations.CallableContinuation;

import coroutines.Builders;

import database.Database;
import database.InsertionAdapter;
import database.SharedStatement;

import defaults.Defaults;

import flatbuffer.MetadataList;
import flatbuffer.Table;

import handlers.HandlerCallback;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import menus.MenuBuilder;
import menus.MenuItemWrapper;
import menus.MenuWrapper;

import model.StoredRecord;

import report.ModuleInfo;
import report.PlatformInfo;
import report.ProcessInfo;
import report.RolloutAssignment;
import report.RolloutVariant;

import scope.Scope;

import signals.CancelListener;

import solver.Pool;
import solver.SolverVariable;

import sqlite.Statement;

import statelist.AnimatorTuple;

import support.SupportMenuItem;

import taskexecutor.TaskExecutor;

import tasks.ContinuationListener;
import tasks.Task;
import tasks.TaskImpl;

public final class ComponentHolder implements ActionModeCallback, CancelListener {
    /**
     * Lazily created shared instance returned by getInstance; it is read and written only while
     * the class monitor is held.
     */
    public static ComponentHolder instance = null;
    public static ComponentHolder cachedInstance = null;
    /**
     * Untyped slot whose runtime type is set by the constructor or caller: a Database for the
     * storage helpers, an Executor for the task queue, a Scope for subscribe, or the callback that
     * the action-mode methods cast to ActionMode.Callback.
     */
    public Object rawLong;
    public Object rawDouble;
    public Object rawBoolean;
    public Object rawObject;

    // The kind selects which set of values the four slots hold.
    public ComponentHolder(int kind) {
        // Kind 4 sets up the graph-sort layout: rawDouble maps each node to its list of
        // dependencies, which visit reads.
        if (kind != 4) {
            if (kind != 9) {
                // Kinds other than 4 and 9 go through this chain; kind 9 skips it and reaches the
                // CompactMap/SparseArray layout below.
                if (kind == 11) {
                    this.rawLong = null;
                    this.rawDouble = new ArrayList();
                    this.rawBoolean = null;
                    this.rawObject = "";
                    return;
                } else if (kind == 12) {
                    // Kind 12 sets up the layout that addAnimator relies on: rawLong collects
                    // state/animator tuples and rawObject is the listener attached to every added
                    // animator.
                    this.rawLong = new ArrayList();
                    this.rawDouble = null;
                    this.rawBoolean = null;
                    this.rawObject = new AnimatorCallback(7, this);
                    return;
                } else if (kind == 13) {
                    Object obj = new Object();
                    this.rawLong = obj;
                    // The Handler posts to the main thread with a callback bound to this holder;
                    // rawBoolean and rawObject stay null for kind 13.
                    this.rawDouble = new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
                    return;
                } else if (kind == 16 || kind == 17 || kind == 18 || kind == 19) {
                    // Kinds 16 to 19 leave every slot null for the caller to assign.
                    return;
                } else {
                    // Any unlisted kind gets three pools of capacity 256 and a 32-entry
                    // SolverVariable array.
                    this.rawLong = new Pool(256, 0);
                    this.rawDouble = new Pool(256, 0);
                    this.rawBoolean = new Pool(256, 0);
                    this.rawObject = new SolverVariable[32];
                    return;
                }
            }
            this.rawLong = new CompactMap();
            this.rawDouble = new SparseArray();
            this.rawBoolean = new LongKeyArray();
            this.rawObject = new CompactMap();
            return;
        }
        this.rawLong = new Pool(10, 1);
        this.rawDouble = new KeyedArrayMap();
        this.rawBoolean = new ArrayList();
        this.rawObject = new HashSet();
    }

    /**
     * The method is synchronized and also locks ComponentHolder.class, which is the same monitor,
     * so the nested lock is reentrant. Once the instance exists, later calls return it and ignore
     * their context and executor arguments. The trackers receive the application context, so the
     * long-lived instance keeps that context rather than the caller's.
     */
    public static synchronized ComponentHolder getInstance(Context context, TaskExecutor taskExecutor) {
        ComponentHolder result;
        synchronized (ComponentHolder.class) {
            if (instance == null) {
                ComponentHolder holder = new ComponentHolder();
                Context applicationContext = context.getApplicationContext();
                holder.rawLong = new BatteryChargingTracker(applicationContext, taskExecutor);
                holder.rawDouble = new BatteryLevelTracker(applicationContext, taskExecutor);
                holder.rawBoolean = new NetworkStateTracker(applicationContext, taskExecutor);
                holder.rawObject = new StorageStateTracker(applicationContext, taskExecutor);
                instance = holder;
            }
            result = instance;
        }
        return result;
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem menuItem) {
        // The compat mode is mapped to a cached ActionModeWrapper, while the menu item gets a new
        // MenuItemWrapper on every click; rawDouble must hold the Context used for both.
        return ((ActionMode.Callback) this.rawLong).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) this.rawDouble, (SupportMenuItem) menuItem));
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode mode, MenuBuilder menu) {
        // Create and prepare both pass the menu through getMenuWrapper, so the platform callback
        // sees the same Menu object for a given MenuBuilder each time.
        return ((ActionMode.Callback) this.rawLong).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode mode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.rawLong).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode mode) {
        ((ActionMode.Callback) this.rawLong).onDestroyActionMode(getActionModeWrapper(mode));
    }

    /**
     * Kind 15 builds a serial task queue: rawDouble is the tail task, rawBoolean is the lock that
     * callOnBackground synchronizes on, and rawObject is a ThreadLocal; a KindTask is submitted to
     * the executor at once. Any other kind instead gets two empty lists and Defaults.INITIAL.
     */
    public ComponentHolder(Executor executor, int kind) {
        if (kind != 15) {
            this.rawDouble = new ArrayList();
            this.rawBoolean = new ArrayList();
            this.rawObject = Defaults.INITIAL;
            this.rawLong = executor;
            return;
        }
        this.rawDouble = kq1.s(null);
        this.rawBoolean = new Object();
        this.rawObject = new ThreadLocal();
        this.rawLong = executor;
        executor.execute(new androidx.activity.KindTask(25, this));
    }

    public final void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        AnimatorTuple tuple = new AnimatorTuple(iArr, valueAnimator);
        // Every animator added here shares the rawObject listener, which needs the kind 12 layout.
        valueAnimator.addListener((Animator.AnimatorListener) this.rawObject);
        ((ArrayList) this.rawLong).add(tuple);
    }

    /**
     * Each missing required field appends its name to str. For example, if baseAddress and name
     * are null, the message is "Missing required properties: baseAddress name". rawObject is
     * optional and is passed on even when it is null.
     */
    public final ModuleInfo buildModuleInfo() {
        String str = "";
        if (((Long) this.rawLong) == null) {
            str = " baseAddress";
        }
        if (((Long) this.rawDouble) == null) {
            str = str.concat(" size");
        }
        if (((String) this.rawBoolean) == null) {
            str = str.concat(" name");
        }
        if (str.isEmpty()) {
            return new ModuleInfo((Long) this.rawLong, (Long) this.rawDouble, (String) this.rawBoolean, (String) this.rawObject);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * All four fields are required here; if only pid is null, the message ends in " pid".
     */
    public final ProcessInfo buildProcessInfo() {
        String str = "";
        if (((String) this.rawLong) == null) {
            str = " processName";
        }
        if (((Integer) this.rawDouble) == null) {
            str = str.concat(" pid");
        }
        if (((Integer) this.rawBoolean) == null) {
            str = str.concat(" importance");
        }
        if (((Boolean) this.rawObject) == null) {
            str = str.concat(" defaultProcess");
        }
        if (str.isEmpty()) {
            return new ProcessInfo((String) this.rawLong, (Integer) this.rawDouble, (Integer) this.rawBoolean, (Boolean) this.rawObject);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * All four fields are required, including templateVersion in rawObject.
     */
    public final RolloutAssignment buildRolloutAssignment() {
        String str = "";
        if (((RolloutVariant) this.rawLong) == null) {
            str = " rolloutVariant";
        }
        if (((String) this.rawDouble) == null) {
            str = str.concat(" parameterKey");
        }
        if (((String) this.rawBoolean) == null) {
            str = str.concat(" parameterValue");
        }
        if (((Long) this.rawObject) == null) {
            str = str.concat(" templateVersion");
        }
        if (str.isEmpty()) {
            return new RolloutAssignment((RolloutVariant) this.rawLong, (String) this.rawDouble, (String) this.rawBoolean, (Long) this.rawObject);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final void endTransition() {
        ((View) this.rawLong).clearAnimation();
        ((ViewGroup) this.rawDouble).endViewTransition((View) this.rawLong);
        ((androidx.fragment.app.AnimationEffect) this.rawBoolean).markComplete();
    }

    /**
     * All four fields are required; the message lists missing names in the order platform,
     * version, buildVersion, jailbroken.
     */
    public final PlatformInfo buildPlatformInfo() {
        String str = "";
        if (((Integer) this.rawLong) == null) {
            str = " platform";
        }
        if (((String) this.rawDouble) == null) {
            str = str.concat(" version");
        }
        if (((String) this.rawBoolean) == null) {
            str = str.concat(" buildVersion");
        }
        if (((Boolean) this.rawObject) == null) {
            str = str.concat(" jailbroken");
        }
        if (str.isEmpty()) {
            return new PlatformInfo((Integer) this.rawLong, (String) this.rawDouble, (String) this.rawBoolean, (Boolean) this.rawObject);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * The statement is shared, so it must be released after use; the finally block releases it
     * even when the delete throws. A null name binds SQL NULL to parameter 1 instead of a string.
     */
    public final void deleteByName(String str) {
        ((Database) this.rawLong).assertNotMainThread();
        Statement statement = ((SharedStatement) this.rawBoolean).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(str, 1);
        }
        ((Database) this.rawLong).beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, but the
            // transaction is still ended in the finally block.
            statement.executeUpdateDelete();
            ((Database) this.rawLong).setTransactionSuccessful();
        } finally {
            ((Database) this.rawLong).endTransaction();
            ((SharedStatement) this.rawBoolean).release(statement);
        }
    }

    /**
     * Same transaction pattern as deleteByName, but it uses the rawObject statement and binds no
     * parameters.
     */
    public final void deleteAll() {
        ((Database) this.rawLong).assertNotMainThread();
        Statement statement = ((SharedStatement) this.rawObject).acquire();
        ((Database) this.rawLong).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.rawLong).setTransactionSuccessful();
        } finally {
            ((Database) this.rawLong).endTransaction();
            ((SharedStatement) this.rawObject).release(statement);
        }
    }

    // Depth-first walk that appends each node after its dependencies.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // arrayList is the output order and hashSet is the set of nodes on the current path. A
        // node already in the output is skipped, so shared dependencies appear once.
        if (arrayList.contains(obj)) {
            return;
        }
        // Meeting a node that is still on the path means a cycle. For example, if a depends on b
        // and b depends on a, visiting a reaches a again and this throws.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        // Dependencies are visited before the node is appended. For example, if a depends on b and
        // b depends on c, visit(a) yields c, b, a.
        ArrayList arrayList2 = (ArrayList) ((KeyedArrayMap) this.rawDouble).getOrDefault(obj, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int index = 0; index < size; index++) {
                visit(arrayList2.get(index), arrayList, hashSet);
            }
        }
        // The node leaves the path before it is appended, so in a diamond where a and b both
        // depend on c, c is not mistaken for a cycle.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final ActionModeWrapper getActionModeWrapper(CompatActionMode mode) {
        // Lookup is a linear search by identity; null entries are skipped. A wrapper is added on
        // first use, and nothing here removes one.
        int size = ((ArrayList) this.rawBoolean).size();
        for (int index = 0; index < size; index++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.rawBoolean).get(index);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.rawDouble, mode);
        ((ArrayList) this.rawBoolean).add(newWrapper);
        return newWrapper;
    }

    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        // Wrappers are cached per MenuBuilder in rawObject, so a MenuWrapper is created only on
        // the first request.
        Menu menu = (Menu) ((KeyedArrayMap) this.rawObject).getOrDefault(menuBuilder, null);
        if (menu == null) {
            MenuWrapper menuWrapper = new MenuWrapper((Context) this.rawDouble, menuBuilder);
            ((KeyedArrayMap) this.rawObject).put(menuBuilder, menuWrapper);
            return menuWrapper;
        }
        return menu;
    }

    /**
     * Runs the rawDouble insertion adapter inside a transaction; if the insert throws,
     * setTransactionSuccessful is skipped and the transaction is still ended.
     */
    public final void insert(StoredRecord record) {
        ((Database) this.rawLong).assertNotMainThread();
        ((Database) this.rawLong).beginTransaction();
        try {
            ((InsertionAdapter) this.rawDouble).insert(record);
            ((Database) this.rawLong).setTransactionSuccessful();
        } finally {
            ((Database) this.rawLong).endTransaction();
        }
    }

    // Offers the message to the channel and starts the consumer loop on the first pending message.
    public final void subscribe(ActorMessage message) {
        Throwable cause;
        ClosedResult closedResult;
        // trySend does not suspend; its result is either a ClosedResult, a FailedResult, or a
        // success value.
        Object result = ((Channel) this.rawBoolean).trySend(message);
        if (result instanceof ClosedResult) {
            if (result instanceof ClosedResult) {
                closedResult = (ClosedResult) result;
            } else {
                closedResult = null;
            }
            if (closedResult != null) {
                cause = closedResult.cause;
            } else {
                cause = null;
            }
            if (cause == null) {
                // A channel closed without a cause still makes the send fail, using a z7_2 with a
                // fixed message.
                cause = new z7_2("Channel was closed normally");
            }
            // rethrowUnchecked always throws, so the throw keyword here only satisfies the
            // compiler.
            throw rethrowUnchecked(cause);
        }
        if (result instanceof FailedResult) {
            throw new IllegalStateException("Check failed.");
        }
        // rawObject counts messages sent. Only the call that moves it from 0 launches an ActorLoop
        // in the rawLong scope; later calls only raise the count.
        if (((AtomicInteger) this.rawObject).getAndIncrement() != 0) {
            return;
        }
        Builders.launch((Scope) this.rawLong, new ActorLoop(this, null));
    }

    public final void flush() {
        synchronized (this.rawLong) {
            androidx.activity.Helpers.checkCast(this.rawBoolean);
        }
    }

    public final TaskImpl callOnBackground(Callable callable) {
        synchronized (this.rawBoolean) {
            // Under the rawBoolean lock, the callable is chained after the current tail task on
            // the rawLong executor. The tail is then replaced with a completion continuation, so
            // the next submission waits for this one and callables run in submission order. The
            // task for the callable itself is returned, not the new tail.
            TaskImpl task = ((Task) this.rawDouble).continueWith((Executor) this.rawLong, new CallableContinuation(this, callable, 25));
            this.rawDouble = task.continueWith((Executor) this.rawLong, new CompletionCallback(26, this));
            return task;
        }
    }

    public final TaskImpl callOnBackgroundChained(Callable callable) {
        synchronized (this.rawBoolean) {
            Task previous = (Task) this.rawDouble;
            Executor executor = (Executor) this.rawLong;
            CallableContinuation continuation = new CallableContinuation(this, callable, 25);
            TaskImpl previousImpl = (TaskImpl) previous;
            // Same chaining as callOnBackground, built by hand: a ContinuationListener that
            // completes next is enqueued on the previous task and its listeners are flushed
            // straight away.
            TaskImpl next = new TaskImpl();
            ContinuationListener listener = new ContinuationListener(executor, continuation, next, 1);
            previousImpl.listeners.enqueue(listener);
            previousImpl.flushListeners();
            this.rawDouble = next.continueWith((Executor) this.rawLong, new CompletionCallback(26, this));
            return next;
        }
    }

    /**
     * Leaves all slots null; getInstance fills them with trackers.
     */
    public ComponentHolder() {
    }

    /**
     * Stores four values as given, in slot order.
     */
    public ComponentHolder(Object obj, String str, Serializable serializable, Object obj2) {
        this.rawLong = obj;
        this.rawDouble = str;
        this.rawBoolean = serializable;
        this.rawObject = obj2;
    }

    /**
     * rawObject holds the typeface, rawLong the metadata list, rawBoolean the root trie node, and
     * rawDouble two chars per entry holding each entry's first codepoint.
     */
    public ComponentHolder(Typeface typeface, MetadataList metadataList) {
        this.rawObject = typeface;
        this.rawLong = metadataList;
        this.rawBoolean = new EmojiTrieNode(1024);
        // Length of the metadata vector, read from the flatbuffer table.
        Table list = (MetadataList) this.rawLong;
        // A vtable offset of 0 means the vector field is absent, which gives a count of 0.
        int vectorOffset = list.offset(6);
        int count = 0;
        if (vectorOffset != 0) {
            int start = vectorOffset + list.position;
            count = ((ByteBuffer) list.buffer).getInt(start + ((ByteBuffer) list.buffer).getInt(start));
        }
        // Two chars per entry leave room for a surrogate pair; for example, 3 entries give a
        // 6-char array.
        this.rawDouble = new char[count * 2];
        Table list2 = (MetadataList) this.rawLong;
        int vectorOffset2 = list2.offset(6);
        int length;
        if (vectorOffset2 != 0) {
            int start = vectorOffset2 + list2.position;
            int vectorStart = ((ByteBuffer) list2.buffer).getInt(start) + start;
            length = ((ByteBuffer) list2.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        for (int index = 0; index < length; index++) {
            androidx.emoji2.text.EmojiMetadata metadata = new androidx.emoji2.text.EmojiMetadata(this, index);
            Table item = metadata.getMetadataItem();
            int codepointOffset = item.offset(4);
            // Character.toChars writes the entry's codepoint at index*2, using 0 when field 4 is
            // absent.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) this.rawDouble, index * 2);
            // Entries with no codepoints are rejected before insertion, since the trie call uses
            // getCodepointsLength() - 1 as its end index.
            com.bumptech.glide.OperationState.checkArgument("invalid metadata codepoint length", metadata.getCodepointsLength() > 0);
            ((EmojiTrieNode) this.rawBoolean).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown as
        // is, even if it is checked. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
