package collection;

/** The same map as CompactMap, under the name the media roles use. */
public class ArrayMap<K, V> extends CompactMap<K, V> {
}
