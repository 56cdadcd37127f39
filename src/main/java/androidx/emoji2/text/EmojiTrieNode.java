package androidx.emoji2.text;

import android.util.SparseArray;

/** A trie node over codepoints; the node ending an emoji's sequence holds its metadata. */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children;
    public EmojiMetadata data;

    public EmojiTrieNode(int size) {
        children = new SparseArray<>(size);
    }

    /** Adds the metadata's codepoints start..end (inclusive) below this node. */
    public void put(EmojiMetadata metadata, int start, int end) {
        // Goes one level deeper per codepoint: for start 0 and end 2, the metadata lands three
        // nodes below this one.
        int codepoint = metadata.getCodepointAt(start);
        EmojiTrieNode node = children.get(codepoint);
        if (node == null) {
            node = new EmojiTrieNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            // A second put of the same sequence replaces the metadata stored earlier.
            node.data = metadata;
        }
    }
}
