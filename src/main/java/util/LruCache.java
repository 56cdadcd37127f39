package util;

/** An LRU cache holding at most maxSize entries. */
public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(long maxSize) {
        // toIntExact throws ArithmeticException when maxSize exceeds the int range.
        super(Math.toIntExact(maxSize));
    }
}
