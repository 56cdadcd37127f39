package collection;

/** androidx's ArrayMap under the name the callers use. */
public class CompactMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
