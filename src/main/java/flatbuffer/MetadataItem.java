package flatbuffer;

/** One emoji's metadata; field 4 holds its codepoint, field 16 its codepoint sequence. */
public class MetadataItem extends Table {

    /**
     * Returns 0 when field 16 is absent, so an item with no sequence counts as empty.
     */
    public int codepointsLength() {
        int vector = vector(16);
        return vector == 0 ? 0 : buffer.getInt(vector);
    }

    public int codepoint(int index) {
        // This skips the 4-byte length word, so index 2 reads at vector + 12.
        return buffer.getInt(vector(16) + 4 + index * 4);
    }
}
