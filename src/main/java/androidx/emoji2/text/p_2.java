package androidx.emoji2.text;

import app.actionmode.ComponentHolder;

import flatbuffer.MetadataItem;
import flatbuffer.MetadataList;

/** Item {@code index} of an emoji metadata repository. */
public final class p_2 {
    public final ComponentHolder repo;
    public final int index;

    public p_2(ComponentHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The codepoint at position i of the emoji's sequence. */
    public int a(int i) {
        return c().codepoint(i);
    }

    /** The number of codepoints in the emoji's sequence. */
    public int b() {
        return c().codepointsLength();
    }

    /** The item's metadata table. */
    public MetadataItem c() {
        return ((MetadataList) repo.rawLong).item(index);
    }
}
