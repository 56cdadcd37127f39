package androidx.emoji2.text;

import android.util.SparseArray;

/** A trie node over codepoints; the node ending an emoji's sequence holds its metadata. */
public final class u_2 {
    public final SparseArray<u_2> children;
    public p_2 data;

    public u_2(int size) {
        children = new SparseArray<>(size);
    }

    /** Adds the metadata's codepoints start..end (inclusive) below this node. */
    public void a(p_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        u_2 node = children.get(codepoint);
        if (node == null) {
            node = new u_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
