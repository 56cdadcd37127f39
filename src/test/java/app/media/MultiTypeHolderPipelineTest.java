/*
 * Tests MultiTypeHolder in each role its constructors select, among them a bitmap pool, a grouped
 * LRU map, a write-lock store, a memoizing key digester, class caches and registries, a
 * source-fetch callback, an encoder, orientation readers, decode helpers and animated decoding.
 * Most tests build a holder, call its methods, then read the slots first and second or the
 * collaborators passed in to check the state it left.
 */
package app.media;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.data.DataFetcher;
import engine.*;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;
import load.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import registry.DecoderEntry;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderPipelineTest {
    /**
     * A poolable key that compares by its name, as records do, so two K("a") instances fall into
     * the same group.
     */
    record K(String n) implements pool.Poolable {
        public void offer() {}
        public String toString() { return n; }
    }

    static Bitmap bm(int w, int h) {
        return Bitmap.createBitmap(w, h, ARGB_8888);
    }

    @Test
    public void bitmapPool() {
        MultiTypeHolder s = new MultiTypeHolder(17);
        Bitmap a = bm(2, 2), b = bm(2, 2), c = bm(3, 1);
        s.put(c);
        s.put(a);
        s.put(b);
        // Within a size group, the bitmap put last comes back first.
        assertSame(b, s.obtain(2, 2, ARGB_8888));
        // A miss still creates an empty 4x4 group at the front, as the string shows.
        assertNull(s.obtain(4, 4, ARGB_8888));
        assertEquals("AttributeStrategy:\n  GroupedLinkedMap( {[4x4], ARGB_8888:0}, {[2x2], ARGB_8888:1},"
                + " {[3x1], ARGB_8888:1} )", s.toString());
        // removeLast takes from the least recently used group, 3x1 here; groups left empty are
        // dropped along the way, so the map ends empty.
        assertSame(c, s.removeLast());
        assertSame(a, s.removeLast());
        assertNull(s.removeLast());
        assertEquals("AttributeStrategy:\n  GroupedLinkedMap(  )", s.toString());
        assertEquals("[2x2], ARGB_8888", s.describe(a));
        assertEquals(s.describe(a), s.getKeyFor(2, 2, ARGB_8888));
        // A 2x2 ARGB_8888 bitmap uses 4 bytes per pixel: 2 × 2 × 4 = 16.
        assertEquals(16, s.getByteSize(a));
    }

    @Test
    public void groupedMap() {
        MultiTypeHolder m = new MultiTypeHolder(18);
        m.put(new K("a"), 1);
        m.put(new K("b"), 2);
        m.put(new K("a"), 3);
        // Values under equal keys share one group, which keeps the place where it was first
        // created; each count is that group's size.
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", m.toString());
        // get removes and returns a value and moves its group to the front.
        assertEquals(2, m.get(new K("b")));
        assertEquals("GroupedLinkedMap( {b:0}, {a:2} )", m.toString());
        // pollEvictable takes from the group at the back, newest value first: a gives 3, then 1.
        assertEquals(3, m.pollEvictable());
        assertEquals(1, m.pollEvictable());
        assertNull(m.pollEvictable());
        assertEquals("GroupedLinkedMap(  )", m.toString());
    }

    @Test
    public void releaseLock() {
        MultiTypeHolder h = new MultiTypeHolder(19);
        Map map = (Map) h.first;
        cache.WriteLock w = new cache.WriteLock();
        map.put("k", w);
        // Two threads are marked as interested, and this thread holds the lock twice.
        w.interestedThreads = 2;
        w.lock.lock();
        w.lock.lock();
        // The first release unlocks once and lowers the count but keeps the map entry.
        h.releaseLock("k");
        assertEquals(1, w.interestedThreads);
        assertSame(w, map.get("k"));
        // At zero interest the entry leaves the map, goes back to the pool's queue, and the lock
        // is fully released.
        h.releaseLock("k");
        assertTrue(map.isEmpty());
        assertSame(w, ((locks.LockPool) h.second).queue.peek());
        assertFalse(((ReentrantLock) w.lock).isLocked());
        map.put("k", w);
        // Releasing again once the count has reached zero is refused.
        Exception e = assertThrows(IllegalStateException.class, () -> h.releaseLock("k"));
        assertTrue(e.getMessage().startsWith("Cannot release a lock that is not held"));
    }

    @Test
    public void safeKey() {
        MultiTypeHolder h = new MultiTypeHolder(20);
        int[] n = {0};
        // The key writes its bytes into the digest and counts how often it is asked to.
        Key k = d -> {
            n[0]++;
            d.update("abc".getBytes());
        };
        String want = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";
        assertEquals(want, h.getSafeKey(k));
        // The second call returns the cached digest without asking the key again, so the count
        // stays 1.
        assertEquals(want, h.getSafeKey(k));
        assertEquals(1, n[0]);
    }

    @Test
    public void classCacheAndRegistry() {
        MultiTypeHolder c = new MultiTypeHolder(26);
        List l = new ArrayList();
        c.cacheEntries(String.class, Integer.class, Long.class, l);
        // The list is stored under a ClassKey of the three classes and is found again with a new,
        // equal key.
        assertSame(l, ((Map) c.second).get(new util.ClassKey(String.class, Integer.class, Long.class)));

        MultiTypeHolder r = new MultiTypeHolder(27);
        r.getListForKey("b").add(new DecoderEntry(Object.class, Integer.class));
        r.getListForKey("a").add(new DecoderEntry(CharSequence.class, Long.class));
        r.getListForKey("a").add(new DecoderEntry(Integer.class, Double.class));
        r.getListForKey("b").add(new DecoderEntry(String.class, Long.class));
        r.getListForKey("a").add(new DecoderEntry(String.class, Object.class));
        // Buckets are listed in the order their names were first asked for: b before a.
        assertEquals(List.of("b", "a"), r.first);
        // Buckets are searched in order, and each entry whose data class accepts String and whose
        // output is a Number gives its output class. b gives Integer and Long; a's CharSequence
        // entry would give Long again and is dropped, Integer does not accept String, and Object
        // is not a Number.
        assertEquals(List.of(Integer.class, Long.class), r.collectAssignable(String.class, Number.class));
    }

    @Test
    public void loaders() {
        MultiTypeHolder h = new MultiTypeHolder(new androidx.core.util.Pools.SynchronizedPool(2));
        var es = ((model.LoaderFactory) h.first).entries;
        es.add(new model.LoaderFactory.Entry(CharSequence.class, f -> "s"));
        es.add(new model.LoaderFactory.Entry(Integer.class, f -> "i"));
        // Only entries whose model class accepts String produce a loader, so the Integer entry is
        // skipped.
        assertEquals(List.of("s"), h.getLoaders(String.class));
    }

    @Test
    public void sourceCallbacks() {
        StringBuilder log = new StringBuilder();
        DataSource[] src = {null};
        Key k = d -> {};
        DataFetcher fetcher = () -> src[0];
        model.LoadData ld = new model.LoadData(k, fetcher);
        DataCacheKey ok = new DataCacheKey(k, k);
        List<Object> got = new ArrayList<>();
        FetcherCallback cb = new FetcherCallback() {
            public void reschedule() {
                log.append('c');
            }

            public void onDataFetcherReady(Key a, Object b, DataFetcher c, DataSource d, DataCacheKey e) {
                log.append('d');
                got.addAll(Arrays.asList(a, b, c, d, e));
            }

            public void onDataFetcherFailed(DataCacheKey a, Exception b, DataFetcher c, DataSource d) {
                got.addAll(Arrays.asList(a, b, c, d));
            }
        };
        SourceGenerator g = null;
        MultiTypeHolder h = null;
        // Kind 1 never caches, 2 caches all but disk/memory data, 3 only REMOTE.
        for (int kind = 1; kind <= 3; kind++) {
            g = new SourceGenerator(new DecodeHelper(new DiskStrategyImpl(kind)), cb);
            g.loadData = ld;
            g.originalKey = ok;
            h = new MultiTypeHolder(ld, 2, g);
            for (DataSource s : DataSource.values()) {
                src[0] = s;
                h.onDataReady("x");
            }
        }
        assertEquals("ddddccdddcdd", log.toString());
        // The last caching call left the data on the generator for the cache write.
        assertEquals("x", g.dataToCache);
        got.clear();
        Exception e = new Exception();
        // With the generator's loadData still ld, a failure is passed on with the original key,
        // and null data goes straight to the ready callback with the source key.
        h.onLoadFailed(e);
        h.onDataReady(null);
        assertEquals(Arrays.asList(ok, e, fetcher, src[0], k, null, fetcher, src[0], ok), got);
        // A new LoadData, even with the same key and fetcher, makes callbacks for the old load be
        // ignored, so nothing more is added.
        g.loadData = new model.LoadData(k, fetcher);
        h.onDataReady("x");
        h.onLoadFailed(e);
        assertEquals(9, got.size());
    }

    @Test
    public void encoder() {
        Bitmap b = bm(1, 1);
        Object[] got = {null};
        ResourceEncoder inner = new ResourceEncoder() {
            public int getSize(Options o) {
                return 7;
            }

            public boolean encodeTo(Object r, File f, Options o) {
                got[0] = ((Resource) r).get();
                return true;
            }
        };
        // The holder unwraps the drawable resource to its bitmap before handing it to the inner
        // encoder; getSize comes from the inner encoder.
        MultiTypeHolder h = new MultiTypeHolder((pool.BitmapPool) p -> {}, 2, inner);
        assertTrue(h.encodeTo((Resource) () -> new BitmapDrawable(null, b), null, null));
        assertSame(b, got[0]);
        assertEquals(7, h.getSize(null));
    }

    @Test
    public void orientation() throws IOException {
        HeaderParser hp = new HeaderParser() {
            public int getOrientation(ByteBuffer b, pool.ArrayPool a) {
                b.get();
                return 6;
            }

            public int getOrientation(InputStream s, pool.ArrayPool a) throws IOException {
                s.read();
                return 3;
            }
        };
        ByteBuffer buf = ByteBuffer.wrap(new byte[] {1, 2});
        // The buffer path lets the parser read, but leaves the buffer's position back at 0.
        assertEquals(6, new MultiTypeHolder(buf, 13, null).getOrientation(hp));
        assertEquals(0, buf.position());
        InputStream in = new ByteArrayInputStream(new byte[] {1, 2});
        in.read();
        in.mark(9);
        // The stream path restores the stream afterwards: the parser read a byte, yet the next
        // read gives 2, the byte after the caller's own position.
        assertEquals(3, new MultiTypeHolder(in, 2, null).getOrientation(hp));
        assertEquals(2, in.read());
    }

    @Test
    public void decodeCallbacksAndBytes() {
        decode.BufferedStream bs = new decode.BufferedStream(new byte[64], 8);
        util.ErrorCatchingStream es = new util.ErrorCatchingStream(null);
        MultiTypeHolder h = new MultiTypeHolder(bs, 2, es);
        // resetSize raises the buffered stream's mark limit to the size of its 64-byte buffer.
        h.resetSize();
        assertEquals(64, bs.markLimit);
        List<Bitmap> pooled = new ArrayList<>();
        Bitmap b = bm(1, 1);
        // With no recorded read error checkError does nothing; once error is set, it returns the
        // bitmap to the pool and rethrows that same IOException.
        h.checkError(b, pooled::add);
        assertTrue(pooled.isEmpty());
        es.error = new IOException();
        assertSame(es.error, assertThrows(IOException.class, () -> h.checkError(b, pooled::add)));
        assertEquals(List.of(b), pooled);

        byte[] arr = new byte[9];
        // obtainBytes takes the array from the pool when one is given, even if it is larger;
        // without a pool it allocates exactly the size asked for.
        assertSame(arr, new MultiTypeHolder(null, 2, (pool.ArrayPool) (n, c) -> arr).obtainBytes(5));
        assertEquals(5, new MultiTypeHolder(null, 2, null).obtainBytes(5).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void animated() throws IOException {
        String f = "21F904000A0000002C0000000001000100000202";
        byte[] gif = HexFormat.of().parseHex("47494638396101000100800000000000FFFFFF" + f + "440100" + f + "4C01003B");
        ImageDecoder.Source src = ImageDecoder.createSource(ByteBuffer.wrap(gif));
        // An animated image decodes to a resource with a drawable.
        assertNotNull(MultiTypeHolder.decodeAnimated(src, 1, 1, new Options()).get());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bm(1, 1).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageDecoder.Source still = ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray()));
        // A still PNG made from a bitmap is refused, with a message naming the drawable class the
        // decoder produced.
        Exception e = assertThrows(IOException.class, () -> MultiTypeHolder.decodeAnimated(still, 1, 1, null));
        assertTrue(e.getMessage().contains("failing: android.graphics.drawable.BitmapDrawable"));
    }
}
