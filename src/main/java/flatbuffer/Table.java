package flatbuffer;

import java.nio.ByteBuffer;

/** A flatbuffer table: its position in a little-endian buffer, with the vtable lookup. */
public class Table {
    public int position;
    public ByteBuffer buffer;

    /** Where the field at this vtable offset lies, relative to the table; 0 when absent. */
    public int offset(int vtableOffset) {
        // A table starts with a signed offset back to its vtable, which is subtracted from
        // position.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its byte size; offsets at or past it mean the field is
        // absent and read as 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Where the vector held in the field at this vtable offset starts (its length), or 0 when absent. */
    protected int vector(int vtableOffset) {
        int field = offset(vtableOffset);
        if (field == 0) {
            return 0;
        }
        // The field holds an offset counted from itself to the vector's length word.
        int at = position + field;
        return at + buffer.getInt(at);
    }
}
