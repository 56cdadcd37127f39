package flatbuffer;

/** The emoji metadata list; field 6 holds the vector of item tables. */
public class MetadataList extends Table {

    /** Item {@code index} of the list. */
    public MetadataItem item(int index) {
        // This skips the vector's 4-byte length; each element slot is 4 bytes wide.
        int element = vector(6) + 4 + index * 4;
        MetadataItem item = new MetadataItem();
        item.buffer = buffer;
        // Each slot holds an offset counted from itself, so slot plus offset gives the item table.
        item.position = element + buffer.getInt(element);
        return item;
    }
}
