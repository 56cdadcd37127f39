package collection;

import androidx.collection.LongSparseArray;

/** androidx's LongSparseArray under the name the callers use. */
public class LongKeyArray<E> extends LongSparseArray<E> {
}
