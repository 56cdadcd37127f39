package androidx.emoji2.text;

import app.actionmode.ComponentHolder;

import flatbuffer.MetadataItem;
import flatbuffer.MetadataList;

/** Item {@code index} of an emoji metadata repository. */
public final class EmojiMetadata {
    public final ComponentHolder repo;
    public final int index;

    public EmojiMetadata(ComponentHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The codepoint at position i of the emoji's sequence. */
    public int getCodepointAt(int i) {
        return getMetadataItem().codepoint(i);
    }

    /** The number of codepoints in the emoji's sequence. */
    public int getCodepointsLength() {
        return getMetadataItem().codepointsLength();
    }

    /** The item's metadata table. */
    public MetadataItem getMetadataItem() {
        // Looks the item up again on every call, so each codepoint read goes back to the list.
        // rawLong must hold a MetadataList.
        return ((MetadataList) repo.rawLong).item(index);
    }
}
