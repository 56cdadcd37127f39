package collection;

import androidx.collection.SimpleArrayMap;

/** A SimpleArrayMap with the lookup-or-default that collection 1.0.0 lacks. */
public class KeyedArrayMap<K, V> extends SimpleArrayMap<K, V> {

    /** The value for the key, or defaultValue when the key is absent. */
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        // A key stored with a null value returns null, not defaultValue.
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
